/*
 * Tests the price and tracker home-screen widgets under Robolectric. place() stores a widget's
 * settings and coin rows, then binds its id to a provider. An ACTION_APPWIDGET_UPDATE broadcast
 * then makes that provider draw. The drawn header comes from the shadow AppWidgetManager, and the
 * list rows come from the widget's RemoteViewsService, applied as a launcher would. A refresh,
 * from the update button or from WidgetUpdateWorker, writes fetched prices back to the database.
 * Every coin row starts with price 1.0, so awaitStored can tell when a fetch has landed.
 */
package com.qualalin.jalrozo.utils.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.ListenableWorker
import app.util.DateFormatter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.WidgetCoinEntity
import com.qualalin.jalrozo.db.entity.WidgetEntity
import com.qualalin.jalrozo.utils.service.AppWorkers
import com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidget
import com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidgetProvider
import com.qualalin.jalrozo.utils.widget.trackerWidget.TrackerWidget
import com.qualalin.jalrozo.utils.widget.trackerWidget.TrackerWidgetProvider
import marketdata.MarketDataServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val app = AppWorkers.app
    private val db = AppWorkers.database()
    /**
     * The shadow's getViewFor(id) gives the views last set for that widget id.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    @Before
    fun server() {
        // Port 0 lets the server pick a free port, and its URL is put in the jalrozo.base.url
        // property before any widget fetch runs.
        MarketDataServer.start(0).also { System.setProperty("jalrozo.base.url", it.baseUrl()) }
    }

    /** A widget the launcher has placed, with its stored settings (coin images off) and coin rows. */
    private fun place(provider: Class<out AppWidgetProvider>, id: Int, type: Int, vararg coins: WidgetCoinEntity) {
        // isShowCoinImage is false, which is why the row's logo is expected to be GONE further
        // down.
        db.getWidgetDao().saveWidget(WidgetEntity(id, "My coins", isDarkTheme = false, isShowCoinImage = false, type = type))
        // apply sets widgetId on the caller's own entity, tying each row to this widget before it
        // is saved.
        coins.forEach { db.getWidgetDao().saveCoin(it.apply { widgetId = id }) }
        AppWorkers.placeWidget(provider, id)
    }

    /**
     * The placeholder price is 1.0 and the change is 0.0. Currency can be "eur", "usd", "" or
     * null.
     */
    private fun btcIn(currency: String?) = WidgetCoinEntity(0, "btc", "Bitcoin", "bitcoin", "\u20AC", "Euro", currency, 1.0, 0.0)

    private fun text(id: Int, viewId: Int) = widgets.getViewFor(id).findViewById<TextView>(viewId)

    private fun awaitStored(id: Int, check: (WidgetCoinEntity) -> Boolean): WidgetCoinEntity {
        // Up to 500 idle rounds, each sleeping at least 10 ms, so this waits at least 5 s. It
        // returns the first coin row once check holds; takeIf gives null until then.
        repeat(500) { db.getWidgetDao().getWidgetItem(id)?.coinList?.firstOrNull()?.takeIf(check)?.let { return it }; AppWorkers.idle() }
        throw AssertionError("not stored: ${db.getWidgetDao().getWidgetItem(id)}")
    }

    /** The rows the widget's list service gives the launcher, applied as the launcher would. */
    private fun rows(service: Class<out android.widget.RemoteViewsService>, id: Int): List<View> {
        // The widget id extra tells the service whose rows to build.
        val intent = Intent(app, service).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val factory = Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent)
        // onCreate runs before count and getViewAt, in the order a launcher uses.
        factory.onCreate()
        // Each RemoteViews is inflated into a throwaway FrameLayout parent so that real views can
        // be searched.
        return (0 until factory.count).map { factory.getViewAt(it).apply(app, FrameLayout(app)) }
    }

    @Test
    fun priceWidgetShowsItsNameAndRowsAndItsButtonsOpenSettingsAndRefresh() {
        // Widget 7 has one BTC/EUR row and widget 9 has none. Both ids go in one broadcast, so the
        // provider handles two ids in a single update.
        place(PriceWidget::class.java, 7, 2, btcIn("eur"))
        place(PriceWidget::class.java, 9, 2)
        app.sendBroadcast(Intent(app, PriceWidget::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7, 9)))
        AppWorkers.idle()

        assertEquals("My coins", text(7, R.id.tv_price_widget_title).text)
        // Not fetched yet: the header shows the current time, not a stored time of 0.
        assertNotEquals("Updated ${DateFormatter.formatTime(0)}", text(7, R.id.tv_price_widget_update).text)
        // The empty-state text is hidden because widget 7 has a row.
        assertEquals(View.GONE, text(7, R.id.tv_price_widget_empty_text).visibility)
        // The logo cannot load here: the row keeps its texts, its logo hidden as set, and its tap.
        val row = rows(PriceWidgetProvider::class.java, 7).single()
        assertEquals("BTC / EUR", row.findViewById<TextView>(R.id.tv_price_widget_item_coin_name).text)
        assertEquals(View.GONE, row.findViewById<View>(R.id.iv_price_widget_item_logo).visibility)

        // performClick fires the click PendingIntent set on the settings button, which is expected
        // to start the settings activity for widget 7.
        widgets.getViewFor(7).findViewById<View>(R.id.iv_price_widget_settings).performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals("jalrozo_open_price_widget_settings", settings.action)
        assertEquals(7, settings.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))

        widgets.getViewFor(7).findViewById<View>(R.id.iv_price_widget_update).performClick()
        AppWorkers.idle()
        // The price leaving the 1.0 placeholder marks the fetch as stored. The server then gives
        // 58880 EUR and a 0.3 change.
        val priced = awaitStored(7) { it.price != 1.0 }
        assertEquals(58880.0, priced.price!!, 0.01)
        assertEquals(0.3, priced.change!!, 0.01)
    }

    @Test
    fun aRowTapOpensTheCoinDetailThroughTheApp() {
        // No widget is placed here: a broadcast with the coin-detail action and a coin extra is
        // enough for the receiver to start the splash activity.
        app.sendBroadcast(Intent(app, WidgetReceiver::class.java).setAction("jalrozo_coin_detail")
            .putExtra("coin", CoinEntity(id = "bitcoin")))
        AppWorkers.idle()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(".ui.splash.SplashActivity", opened.component!!.shortClassName)
        assertEquals("jalrozo_coin_detail", opened.action)
    }

    @Test
    fun trackerWidgetShowsItsNameAndRows() {
        place(TrackerWidget::class.java, 8, 1, btcIn("eur"))
        app.sendBroadcast(Intent(app, TrackerWidget::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(8)))
        AppWorkers.idle()

        assertEquals("My coins", text(8, R.id.tv_tracker_widget_title).text)
        assertEquals("BTC / EUR", rows(TrackerWidgetProvider::class.java, 8).single()
            .findViewById<TextView>(R.id.tv_price_widget_item_coin_name).text)
    }

    @Test
    fun thePeriodicWorkerRefreshesEveryWidgetAndAFailedRefreshClearsTheUpdatingState() {
        // Widgets 7 and 8 are stored but never bound, so the worker finds them through the
        // database. Widget 7 in "usd" gets 64000, while widget 8 with currency "" gets no price.
        db.getWidgetDao().saveWidget(WidgetEntity(7, "", type = 2))
        db.getWidgetDao().saveCoin(btcIn("usd").apply { widgetId = 7 })
        db.getWidgetDao().saveWidget(WidgetEntity(8, "", type = 1))
        db.getWidgetDao().saveCoin(btcIn("").apply { widgetId = 8 })
        // Only the stored prices are checked here: the widgets' redraws are left out.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filter { it is AppWidgetProvider }
            .forEach { app.unregisterReceiver(it) }

        assertEquals(ListenableWorker.Result.success(), AppWorkers.run(WidgetUpdateWorker::class.java))

        assertEquals(64000.0, awaitStored(7) { it.price != 1.0 }.price!!, 0.01)
        // Widget 8's price never changes, so there is nothing to poll for. One hundred idle
        // rounds, at least 1 s, let its failed refresh finish.
        repeat(100) { AppWorkers.idle() }
        assertEquals(false, db.getWidgetDao().getWidgetItem(8)!!.widget!!.isUpdating)
        // A delta of 0.0 means the exact 1.0 placeholder must remain.
        assertEquals(1.0, db.getWidgetDao().getWidgetItem(8)!!.coinList!!.single().price!!, 0.0)
    }
}
