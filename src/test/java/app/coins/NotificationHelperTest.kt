/*
 * Checks that NotificationHelper's toggles below API 26 each flip only their own flag in
 * PreferenceStore. After price alerts and big market changes are turned on, trending search stays
 * off. A second price-alert toggle turns that flag off again.
 */
package app.coins

import androidx.preference.PreferenceManager
import app.di2.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {
    @Test
    fun theSettingsNotificationRowsBelowApi26FlipTheirOwnPreferences() {
        val context = RuntimeEnvironment.getApplication()
        val store = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(context), EventBus())
        val helper = NotificationHelper(store, context)
        helper.togglePriceAlertNotification() // price alert
        helper.toggleBigMarketNotification()
        // The flags are listed in the order price alert, big market change, trending search.
        assertEquals(listOf(true, true, false), listOf(store.isPriceAlertOpen(), store.isBigMarketChangeOpen(), store.isTrendingSearchOpen()))
        helper.togglePriceAlertNotification()
        assertEquals(false, store.isPriceAlertOpen())
    }
}
