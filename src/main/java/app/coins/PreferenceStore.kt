/*
 * Gives typed access to SharedPreferences for theme, home list type, currency and symbol,
 * notification flags and list-item display options. Each getter returns its default when the key
 * is absent. Setters write with apply, which updates memory at once and saves to disk later. Three
 * setters (currency, chart visibility and coin-change visibility) also post an EventBus event so
 * listeners can react.
 */
package app.coins

import android.content.SharedPreferences
import app.di2.EventBus
import com.qualalin.jalrozo.model.events.ChangeListItemBgEvent
import com.qualalin.jalrozo.model.events.CoinChangesVisibilityEvent
import com.qualalin.jalrozo.model.events.CurrencyChangedEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferenceStore @Inject constructor(
    private val prefs: SharedPreferences,
    private val bus: EventBus
){

    /**
     * When the key is absent the theme is "Dark Theme".
     */
    fun getTheme(): String = prefs.getString("pref_theme", "Dark Theme") ?: ""

    fun setTheme(theme: String) {
        prefs.edit().putString("pref_theme", theme).apply()
    }

    fun getHomeCoinListType(): Int = prefs.getInt("pref_home_coin_list_type", 0)

    fun setHomeCoinListType(typeInt: Int) {
        prefs.edit().putInt("pref_home_coin_list_type", typeInt).apply()
    }

    fun getSelectedCurrency(): String = prefs.getString(
        "pref_selected_cur",
        "usd"
    ) ?: "usd"

    /**
     * The event is posted after apply, so a subscriber that calls getSelectedCurrency sees the new
     * value. The symbol is stored separately and posts no event, so set it first if listeners read
     * it.
     */
    fun setSelectedCurrency(currency: String) {
        prefs.edit().putString("pref_selected_cur", currency).apply()
        bus.post(CurrencyChangedEvent(currency))
    }

    fun getSelectedCurrencySymbol(): String = prefs.getString(
        "pref_selected_cur_symbol",
        "$"
    ) ?: "$"

    fun setSelectedCurrencySymbol(currencySymbol: String) {
        prefs.edit().putString("pref_selected_cur_symbol", currencySymbol).apply()
    }

    /**
     * The three notification flags default to false. NotificationHelper toggles them and reads
     * them only below API 26.
     */
    fun isBigMarketChangeOpen(): Boolean =
        prefs.getBoolean("pref_is_open_big_market_change_notification", false)

    fun setIsBigMarketChangeOpen(isOpen: Boolean) {
        prefs.edit().putBoolean("pref_is_open_big_market_change_notification", isOpen).apply()
    }

    fun isPriceAlertOpen(): Boolean =
        prefs.getBoolean("pref_is_open_price_alert_notification", false)

    fun setIsPriceAlertOpen(isOpen: Boolean) {
        prefs.edit().putBoolean("pref_is_open_price_alert_notification", isOpen).apply()
    }

    fun isTrendingSearchOpen(): Boolean =
        prefs.getBoolean("pref_is_open_trending_search_notification", false)

    fun setIsTrendingSearchOpen(isOpen: Boolean) {
        prefs.edit().putBoolean("pref_is_open_trending_search_notification", isOpen).apply()
    }

    /**
     * Chart and coin-change display both default to true. Changing either posts an event carrying
     * the new value.
     */
    fun isShowChartOnListItem(): Boolean =
        prefs.getBoolean("show_chart_on_list_item", true)

    fun setShowChartOnListItem(isShow: Boolean) {
        prefs.edit().putBoolean("show_chart_on_list_item", isShow).apply()
        bus.post(ChangeListItemBgEvent(isShow))
    }

    fun isShowCoinChangesOnListItem(): Boolean =
        prefs.getBoolean("pref_show_coin_changes_on_list_item", true)

    fun setShowCoinChangesOnListItem(isShow: Boolean) {
        prefs.edit().putBoolean("pref_show_coin_changes_on_list_item", isShow).apply()
        bus.post(CoinChangesVisibilityEvent(isShow))
    }
}
