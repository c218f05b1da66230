/*
 * Sends Firebase Analytics events for user actions across the app. Each method builds a Bundle of
 * parameters from possibly null entities and passes it to the analytics instance from CoinApp. The
 * methods keep no shared state, so they can be called in any order. Null inputs still send the
 * event, with null string parameters or 0.0 and false defaults. logBeginCheckout sends two events,
 * and logWidgetEvent sends its summary event followed by one event per selected coin.
 */
package app.util

import android.os.Bundle

import com.android.billingclient.api.Purchase
import com.qualalin.jalrozo.CoinApp
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.db.entity.NewsEntity
import com.qualalin.jalrozo.db.entity.WidgetItem
import com.qualalin.jalrozo.db.entity.AlertItem
import com.qualalin.jalrozo.db.entity.TransactionItem
import com.qualalin.jalrozo.model.HistoryItem
import app.coins.BillingStatus

object AnalyticsLogger {
    /**
     * Sends the same coin_name and coin_symbol keys as logUnwatchCoin and logViewCoin, so the
     * three events can be compared per coin.
     */
    fun logWatchCoin(coin: CoinEntity?) {
        CoinApp.firebaseAnalytics().logEvent("click_watch_coin", Bundle().apply {
            putString("coin_name", coin?.name)
            putString("coin_symbol", coin?.symbol)
        })
    }

    /**
     * Sends the fixed begin_checkout event first and then the caller's event name, both without
     * parameters.
     */
    fun logBeginCheckout(event: String) {
        CoinApp.firebaseAnalytics().logEvent("begin_checkout", null)
        logEvent(event)
    }

    fun logEvent(eventName: String) {
        CoinApp.firebaseAnalytics().logEvent(eventName, null)
    }

    fun logUnwatchCoin(coin: CoinEntity?) {
        CoinApp.firebaseAnalytics().logEvent("click_unwatch_coin", Bundle().apply {
            putString("coin_name", coin?.name)
            putString("coin_symbol", coin?.symbol)
        })
    }

    fun logSearchItemClick(item: CurrencyEntity?) {
        CoinApp.firebaseAnalytics().logEvent("click_search_item", Bundle().apply {
            putString("currency_symbol", item?.symbol)
            putString("currency_name", item?.name)
        })
    }

    fun logWatchItemClick(item: CoinEntity?) {
        CoinApp.firebaseAnalytics().logEvent("click_watch_item", Bundle().apply {
            putString("currency_symbol", item?.symbol)
            putString("currency_name", item?.name)
        })
    }

    fun logNewsClick(item: NewsEntity?, newsType: String?) {
        CoinApp.firebaseAnalytics().logEvent("click_news_item", Bundle().apply {
            putString("news_type", newsType)
            putString("link", item?.url)
            putString("title", item?.title)
        })
    }

    /**
     * Only queries longer than two characters are sent, and a null query counts as length 0. For
     * example, "btc" is logged but "bt" is dropped. The query text goes under the key quantity.
     */
    fun logSearchQuery(query: String?) {
        if ((query?.length ?: 0) > 2)
            CoinApp.firebaseAnalytics().logEvent("search_query", Bundle().apply {
                putString("quantity", query)
            })
    }

    fun logBaseCurrencySelect(it: CurrencyEntity?) {
        CoinApp.firebaseAnalytics().logEvent("select_base_currency", Bundle().apply {
            putString("currency_name", it?.name)
            putString("currency_symbol", it?.symbol)
        })
    }

    fun logPurchase(product: Purchase, currentStatus: BillingStatus?) {
        // The store reports prices in micros
        val price = (currentStatus?.currentPurchasePackage?.product?.priceAmountMicros?.toDouble() ?: 0.0) / 1000000
        val currency = currentStatus?.currentPurchasePackage?.product?.priceCurrencyCode
        CoinApp.firebaseAnalytics().logEvent("purchase", Bundle().apply {
            putDouble("price", price)
            putString("currency", currency)
            putString("transaction_id", product.orderId)
        })
    }

    fun logViewCoin(coin: CoinEntity?) {
        CoinApp.firebaseAnalytics().logEvent("view_coin", Bundle().apply {
            putString("coin_name", coin?.name)
            putString("coin_symbol", coin?.symbol)
        })
    }

    fun logWidgetCoinSelections(it: WidgetItem?) {
        // Sends one select_widget_coin event per entry in coinList, so an empty list, a null list
        // or a null item sends nothing.
        it?.coinList?.forEach { coinItem ->
            CoinApp.firebaseAnalytics().logEvent("select_widget_coin", Bundle().apply {
                // Type 1 is reported as tracker_widget. Any other value, including a null widget,
                // is reported as price_widget.
                putString("widget_type", if (it.widget?.type == 1) "tracker_widget" else "price_widget")
                putString("coin_name", coinItem.coinName)
                putString("coin_symbol", coinItem.coinSymbol)

                putString("currency_name", coinItem.currencyName)
                putString("currency_symbol", coinItem.currencySymbol)

            })
        }
    }

    fun logWidgetEvent(item: WidgetItem?, id: Boolean) {
        // A true flag sends edit_widget and false sends create_widget. The theme and image
        // settings default to false when the widget is missing.
        CoinApp.firebaseAnalytics().logEvent(if (id) "edit_widget" else "create_widget", Bundle().apply {
            putBoolean("dark_theme", item?.widget?.isDarkTheme ?: false)
            putBoolean("show_coin_image", item?.widget?.isShowCoinImage ?: false)
            putString("widget_type", if (item?.widget?.type == 1) "tracker_widget" else "price_widget")
        })

        // Sends the per-coin events only after the summary event, so one call can produce several
        // events.
        logWidgetCoinSelections(item)
    }

    fun logTransactionEvent(transaction: TransactionItem?, id: Boolean) {
        CoinApp.firebaseAnalytics().logEvent(if (id) "edit_transaction" else "create_transaction", Bundle().apply {
            putString("coin_name", transaction?.coin?.name)
            putString("coin_symbol", transaction?.coin?.symbol)
            // Only an explicit true isBuy gives buy; false or a missing transaction entity records
            // sell.
            putString("transaction_type", if (transaction?.transactionEntity?.isBuy == true) "buy" else "sell")

            putString("currency_name", transaction?.transactionCurrency?.name)
            putString("currency_symbol", transaction?.transactionCurrency?.symbol)
            putDouble("price", transaction?.transactionEntity?.transactionPrice ?: 0.0)
            putDouble("price_usd", transaction?.transactionEntity?.transactionPriceUsd ?: 0.0)

        })
    }

    fun logAlertEvent(alert: AlertItem?, id: Boolean) {
        CoinApp.firebaseAnalytics().logEvent(if (id) "edit_alert" else "create_alert", Bundle().apply {
            putString("coin_name", alert?.coin?.name)
            putString("coin_symbol", alert?.coin?.symbol)
            // A persistent flag that is null or false is reported as one_time.
            putString("alert_type", if (alert?.alertEntity?.isPersistant == true) "persistent" else "one_time")

            putString("currency_name", alert?.currency?.name)
            putString("currency_symbol", alert?.currency?.symbol)
            // Missing values are sent as 0.0, so a zero threshold looks the same as an absent one.
            putDouble("price", alert?.alertEntity?.currentPrice ?: 0.0)
            putDouble("price_up", alert?.alertEntity?.aboveValue ?: 0.0)
            putDouble("price_down", alert?.alertEntity?.belowValue ?: 0.0)

        })
    }

    fun logCoinDetailPage(it: Int?) {
        CoinApp.firebaseAnalytics().logEvent("view_coin_detail_page", Bundle().apply {
            // Indexes 0 to 4 map to named pages. Any other value, including null or a negative
            // number, is reported as coin_detail_market.
            putString("coin_detail_page", when (it) {
                0 -> "coin_detail_info"
                1 -> "coin_detail_chart"
                2 -> "coin_detail_transaction"
                3 -> "coin_detail_alert"
                4 -> "coin_detail_news"
                else -> "coin_detail_market"
            })
        })
    }

    fun logChartPeriodClick(it: HistoryItem?, lineChart: Boolean, priceData: Boolean) {
        CoinApp.firebaseAnalytics().logEvent("click_chart_period", Bundle().apply {
            putString("chart_period", it?.name)
            // The two flags choose the labels independently, so all four chart type and data pairs
            // can occur. For example, false and true give candle_chart with price.
            putString("chart_type", if (lineChart) "line_chart" else "candle_chart")
            putString("chart_data", if (priceData) "price" else "mktcap")
        })
    }
}
