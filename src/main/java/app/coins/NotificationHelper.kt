/*
 * Registers three high-importance notification channels when constructed and reports whether each
 * alert kind is enabled. On API 26 and above the answer comes from the channel importance the user
 * sets in system settings. Below API 26 it comes from the PreferenceStore flags that the toggle
 * methods flip. The stored flags therefore decide nothing on newer versions.
 */
package app.coins

import android.app.NotificationChannel
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationHelper @Inject constructor(
    private val prefRepo: PreferenceStore,
    @ApplicationContext private val context: Context
) {
    /**
     * Channels are created at construction so they exist before any is-enabled check reads them
     * back. Creating an existing channel again leaves the user's chosen importance unchanged.
     */
    init {
        createNotificationChannels()
    }

    private fun createNotificationChannels() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Each channel's id and visible name are the same string. The is-enabled methods look
            // channels up by these exact ids, so a rename must be made in both places.
            val notificationChannel_PriceAlert =
                NotificationChannel(
                    "Price Alert",
                    "Price Alert",
                    android.app.NotificationManager.IMPORTANCE_HIGH
                )
            val notificationChannel_BigMarketChange =
                NotificationChannel(
                    "Big Market Change",
                    "Big Market Change",
                    android.app.NotificationManager.IMPORTANCE_HIGH
                )
            val notificationChannel_TrendingSearch =
                NotificationChannel(
                    "Trending Search",
                    "Trending Search",
                    android.app.NotificationManager.IMPORTANCE_HIGH
                )
            val notificationManager =
                context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as android.app.NotificationManager
            notificationManager.createNotificationChannel(notificationChannel_PriceAlert)
            notificationManager.createNotificationChannel(notificationChannel_BigMarketChange)
            notificationManager.createNotificationChannel(notificationChannel_TrendingSearch)
        }
    }

    /**
     * Reads the flag and writes back its inverse. On API 26 and above isBigMarketChangeEnabled
     * ignores this flag.
     */
    fun toggleBigMarketNotification() {
        prefRepo.setIsBigMarketChangeOpen(prefRepo.isBigMarketChangeOpen().not())
    }

    // Flips the stored price alert flag (API < 26; the settings' price alert switch).
    fun togglePriceAlertNotification() {
        prefRepo.setIsPriceAlertOpen(!prefRepo.isPriceAlertOpen())
    }

    fun toggleTrendingSearchNotification() {
        prefRepo.setIsTrendingSearchOpen(!prefRepo.isTrendingSearchOpen())
    }

    /**
     * On API 26 and above, any importance other than IMPORTANCE_NONE counts as enabled. For
     * example, a user who lowers the channel to IMPORTANCE_LOW still gets true.
     */
    fun isBigMarketChangeEnabled(): Boolean {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationManager: android.app.NotificationManager =
                context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as android.app.NotificationManager
            (notificationManager.getNotificationChannel("Big Market Change")
                .importance != android.app.NotificationManager.IMPORTANCE_NONE)
        } else {
            prefRepo.isBigMarketChangeOpen()
        }
    }

    /**
     * Uses the same rule as isBigMarketChangeEnabled, applied to the "Price Alert" channel or the
     * stored price alert flag.
     */
    fun isPriceAlertEnabled(): Boolean {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationManager: android.app.NotificationManager =
                context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as android.app.NotificationManager
            (notificationManager.getNotificationChannel("Price Alert")
                .importance != android.app.NotificationManager.IMPORTANCE_NONE)
        } else {
            prefRepo.isPriceAlertOpen()
        }
    }

    /**
     * Uses the same rule again, applied to the "Trending Search" channel or its stored flag.
     */
    fun isTrendingSearchEnabled(): Boolean {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationManager: android.app.NotificationManager =
                context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as android.app.NotificationManager
            (notificationManager.getNotificationChannel("Trending Search")
                .importance != android.app.NotificationManager.IMPORTANCE_NONE)
        } else {
            prefRepo.isTrendingSearchOpen()
        }
    }
}
