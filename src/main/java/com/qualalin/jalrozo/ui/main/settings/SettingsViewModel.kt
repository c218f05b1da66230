/*
 * Backs the settings screen by passing every read and write to four injected collaborators:
 * preferences, notifications, billing and widgets. Each property has a custom getter, so every
 * read goes back to its store and this ViewModel keeps no state of its own. The only logic here is
 * the null fallback for the currency code and symbol.
 */
package com.qualalin.jalrozo.ui.main.settings

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coins.BillingStatus
import app.coins.NotificationHelper
import app.coins.PreferenceStore
import app.coins.PurchaseManager
import app.coins.WidgetUpdater
import com.qualalin.jalrozo.db.entity.WidgetItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val widgetRepo: WidgetUpdater,
    private val prefRepo: PreferenceStore,
    private val billingRepo: PurchaseManager,
    private val notificationRepo: NotificationHelper
) : ViewModel() {

    fun setHomeCoinListType(index: Int) {
        prefRepo.setHomeCoinListType(index)
    }

    /**
     * This flips the stored flag rather than setting it, so read the current state back through
     * isBigMarketChangeEnabled.
     */
    fun toggleBigMarketNotification() {
        notificationRepo.toggleBigMarketNotification()
    }

    fun togglePriceAlertNotification() {
        notificationRepo.togglePriceAlertNotification()
    }

    fun toggleTrendingSearchNotification() {
        notificationRepo.toggleTrendingSearchNotification()
    }

    /**
     * Each read calls getBillingStatus again, so keep the LiveData you observe rather than
     * re-reading the property.
     */
    val billingState: MutableLiveData<BillingStatus>
        get() = billingRepo.getBillingStatus()

    val widgetIds: List<Int>
        get() = widgetRepo.getAllWidgetIds()

    val isShowChartOnListItem: Boolean
        get() = prefRepo.isShowChartOnListItem()

    val isShowCoinChangesOnListItem: Boolean
        get() = prefRepo.isShowCoinChangesOnListItem()

    val fiatCurrency: String
        get() = prefRepo.getSelectedCurrency()

    val homeCoinListType: Int
        get() = prefRepo.getHomeCoinListType()

    val theme: String
        get() = prefRepo.getTheme()

    val widgetItems: LiveData<List<WidgetItem>>
        get() = widgetRepo.observeAllWidgets()

    val isBigMarketChangeEnabled: Boolean
        get() = notificationRepo.isBigMarketChangeEnabled()

    val isPriceAlertEnabled: Boolean
        get() = notificationRepo.isPriceAlertEnabled()

    val isTrendingSearchEnabled: Boolean
        get() = notificationRepo.isTrendingSearchEnabled()

    /**
     * The activity goes straight to the purchase manager, and nothing is returned here.
     */
    fun launchPurchase(activity: FragmentActivity) {
        billingRepo.purchasePackage(activity)
    }

    fun setTheme(theme: String) {
        prefRepo.setTheme(theme)
    }

    fun setShowChartOnListItem(enable: Boolean) {
        prefRepo.setShowChartOnListItem(enable)
    }

    fun setShowCoinChangesOnListItem(show: Boolean) {
        prefRepo.setShowCoinChangesOnListItem(show)
    }

    /**
     * A null code stores "usd", so setFiatCurrency(null) leaves "usd" selected; the symbol is
     * stored separately by setCurrencySymbol.
     */
    fun setFiatCurrency(fiat: String?) {
        prefRepo.setSelectedCurrency(fiat ?: "usd")
    }

    /**
     * A null symbol stores "$"; the backslash only keeps the dollar sign from being read as a
     * string template.
     */
    fun setCurrencySymbol(symbol: String?) {
        prefRepo.setSelectedCurrencySymbol(symbol ?: "\$")
    }
}
