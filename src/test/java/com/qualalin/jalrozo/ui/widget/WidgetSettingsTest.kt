/*
 * Opens each widget's settings activity the way the launcher does, with ACTION_APPWIDGET_CONFIGURE
 * and a widget id, and checks what it stores and returns. A MarketDataServer is started before
 * each test and its base URL is put in the "jalrozo.base.url" property, and stored prices are
 * filled in after saving. Stored state is read straight from the widget DAO, and await() polls it
 * with AppWorkers.idle() between checks, because the screen's writes land only after idling. Picks
 * from SearchActivity are simulated by answering the captured request with an entity under "coin"
 * or "currency".
 */
package com.qualalin.jalrozo.ui.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.db.entity.WidgetItem
import com.qualalin.jalrozo.ui.widget.priceWidget.PriceWidgetSettingsActivity
import com.qualalin.jalrozo.ui.widget.trackerWidget.TrackerWidgetSettingsActivity
import com.qualalin.jalrozo.utils.service.AppWorkers
import marketdata.MarketDataServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // every row of the list laid out
class WidgetSettingsTest {
    private val app = AppWorkers.app
    private val db = AppWorkers.database()

    @Before
    fun server() {
        // Port 0 lets the server take any free port, and its URL is set before any screen is
        // built.
        MarketDataServer.start(0).also { System.setProperty("jalrozo.base.url", it.baseUrl()) }
    }

    /** The settings screen as the launcher opens it when the widget is placed. */
    private fun <A : Activity> configure(screen: Class<A>, widgetId: Int): A {
        // Only what the screen stores is checked here: the widgets' redraws are left out.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filter { it is AppWidgetProvider }
            .forEach { app.unregisterReceiver(it) }
        // The intent names the screen explicitly and carries the widget id under
        // EXTRA_APPWIDGET_ID, the extra that the screen's result echoes back.
        return Robolectric.buildActivity(screen, Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, screen)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get()
    }

    private fun await(check: () -> Boolean) {
        // Checks at most 500 times, with one idle pass after each failed check; the failure
        // message shows the stored state of both widgets.
        repeat(500) { if (check()) return; AppWorkers.idle() }
        throw AssertionError("never came: ${stored(7)} ${stored(8)}")
    }

    private fun stored(id: Int): WidgetItem? = db.getWidgetDao().getWidgetItem(id)

    /** Picks in the search screen that the row's button opened, as SearchActivity answers. */
    private fun pick(screen: Activity, button: View, key: String, choice: CurrencyEntity) {
        button.performClick()
        val search = shadowOf(screen).nextStartedActivityForResult
        // shortClassName keeps a leading dot for classes under the app's package, so this matches
        // only the app's own SearchActivity.
        assertEquals(".ui.search.SearchActivity", search.intent.component!!.shortClassName)
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra(key, choice))
    }

    @Test
    fun priceWidgetSettingsNameThemeRowsAndSaveRefreshAndReturnTheWidget() {
        val screen = configure(PriceWidgetSettingsActivity::class.java, 7)
        val rows = screen.findViewById<RecyclerView>(R.id.rv_coin_list)
        // The screen starts with one coin row and writes the widget record without any input.
        await { rows.childCount == 1 && stored(7)?.widget != null }

        screen.findViewById<EditText>(R.id.et_widget_name).setText("Majors")
        screen.findViewById<View>(R.id.switch_theme).performClick()
        screen.findViewById<View>(R.id.btn_add_coin).performClick()
        await { rows.childCount == 2 }
        rows.getChildAt(1).findViewById<View>(R.id.btn_item_remove).performClick()
        // Removing the added row must shrink both the adapter and the stored coin list back to
        // one.
        await { rows.childCount == 1 && stored(7)!!.coinList!!.size == 1 }
        pick(screen, rows.getChildAt(0).findViewById(R.id.btn_select_currency), "currency", CurrencyEntity(id = "eur", symbol = "\u20AC", name = "Euro", type = 2))
        // The currency pick is awaited on the adapter's row, and one more idle pass follows before
        // the coin pick.
        await { (rows.adapter as WidgetSettingsCoinAdapter).currentList.single().currencyId == "eur" }
        AppWorkers.idle()
        pick(screen, rows.getChildAt(0).findViewById(R.id.btn_select_coin), "coin", CurrencyEntity(id = "ethereum", symbol = "eth", name = "Ethereum", type = 1))
        await { stored(7)!!.coinList!!.single().coinKey == "ethereum" }
        // Backing out of the picker leaves the row as it was.
        rows.getChildAt(0).findViewById<View>(R.id.btn_select_coin).performClick()
        // A cancelled result with no data must leave the stored coin unchanged.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        AppWorkers.idle()
        shadowOf(screen).clickMenuItem(R.id.item_save)

        // Saving finishes with RESULT_OK and hands back widget id 7.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(7, shadowOf(screen).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // The price is filled in only after saving, so it is awaited.
        await { stored(7)!!.coinList!!.single().price != null }
        val widget = stored(7)!!
        // One click on the theme switch leaves isDarkTheme false; type 2 marks the price widget,
        // against 1 for the tracker below.
        assertEquals(listOf("Majors", false, 2), listOf(widget.widget!!.name, widget.widget!!.isDarkTheme, widget.widget!!.type))
        // Ethereum's 3,100 from the coin list times 0.92 for euros gives 2852.0.
        assertEquals(listOf("ethereum", "eur", 3100 * 0.92), widget.coinList!!.single().let { listOf(it.coinKey, it.currencyId, it.price) })
    }

    @Test
    fun trackerWidgetSettingsStoreATrackerWidgetAndReturnIt() {
        val screen = configure(TrackerWidgetSettingsActivity::class.java, 8)
        await { screen.findViewById<RecyclerView>(R.id.rv_coin_list).childCount == 1 && stored(8)?.widget != null }
        screen.findViewById<EditText>(R.id.et_widget_name).setText("Tracked")
        // The name is stored as it is typed, before saving.
        await { stored(8)!!.widget!!.name == "Tracked" }
        shadowOf(screen).clickMenuItem(R.id.item_save)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(8, shadowOf(screen).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        await { stored(8)!!.coinList!!.single().price != null }
        assertEquals(listOf("Tracked", 1), stored(8)!!.widget!!.let { listOf(it.name, it.type) })
        // The single row's price comes back as 64,000 within 0.01, the same figure as Bitcoin's
        // price on the coin list.
        assertEquals(64000.0, stored(8)!!.coinList!!.single().price!!, 0.01)
    }
}
