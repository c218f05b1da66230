/*
 * Checks the main screen's start-up and routing under Robolectric. launch walks the real
 * hand-over: the splash activity is built with a given intent, the main activity is built from the
 * intent the splash started, and leftover starts of the main activity are dropped so each test
 * reads only what the main screen itself launched. Other tests start through LaunchApp and check
 * the scheduled workers, the synced currency types, the row for a placed widget, the bottom menu
 * and the start-screen preference.
 */
package com.qualalin.jalrozo.ui.main

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.qualalin.jalrozo.utils.service.AppWorkers
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.qualalin.jalrozo.LaunchApp
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.ui.browser.BrowserActivity
import com.qualalin.jalrozo.ui.coinDetail.CoinDetailFragment
import com.qualalin.jalrozo.ui.main.watchList.WatchListFragment
import com.qualalin.jalrozo.ui.search.SearchFragment
import com.qualalin.jalrozo.ui.splash.SplashActivity
import com.qualalin.jalrozo.ui.widget.priceWidget.PriceWidgetSettingsActivity
import com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidget
import marketdata.MarketDataServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The launcher activity started with this intent (as a widget, link or push message starts it), and the main screen it hands over to. */
    private fun launch(intent: Intent): Pair<SplashActivity, MainActivity> {
        // The market data server is started on port 0, so on any free port, and its base URL is
        // put into the jalrozo.base.url property before any activity is built.
        MarketDataServer.start(0).also { System.setProperty("jalrozo.base.url", it.baseUrl()) }
        // setClass only retargets the intent, so its action, data and extras reach the splash as
        // given.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent.setClass(app, SplashActivity::class.java)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        LaunchApp.idle()
        // Further starts of the main activity queued on the application are drained; without this
        // a later nextStartedActivity would return one of them instead of the screen the test
        // expects.
        while (shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name) shadowOf(app).nextStartedActivity
        return splash to main
    }

    /**
     * The fragment shown in the home navigation host, read from the host's child fragment manager;
     * the !! fails the test if the host is missing.
     */
    private fun MainActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.home_nav_container)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun theLauncherHandsItsIntentToTheMainScreenAndCloses() {
        // Action, data and an extra are all set so each can be checked to survive the hand-over.
        val (splash, main) = launch(Intent("jalrozo_search", Uri.parse("jalrozo://x")).putExtra("k", "v"))
        assertTrue(splash.isFinishing)
        assertEquals("jalrozo_search", main.intent.action)
        assertEquals("jalrozo://x", main.intent.dataString)
        assertEquals("v", main.intent.getStringExtra("k"))
    }

    @Test
    fun startUpSchedulesTheWorkersSyncsTheCatalogueAndAddsPlacedWidgets() {
        // A price widget on the home screen with no row yet. (The widgets' own update broadcasts are
        // left out: Robolectric's RemoteViewsAdapter runs the main looper inside them.)
        shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is AppWidgetProvider }.forEach { app.unregisterReceiver(it.broadcastReceiver) }
        // Binding is allowed first, else bindAppWidgetIdIfAllowed would not bind id 42 to the
        // price widget.
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true)
        AppWidgetManager.getInstance(app).bindAppWidgetIdIfAllowed(42, ComponentName(app, PriceWidget::class.java))
        val main = LaunchApp.start() as MainActivity
        val works = WorkManager.getInstance(app)
        for (name in listOf("alert_worker", "tracker_worker", "big_market_change_worker", "trending_search_worker"))
            // Each unique work name must have exactly one entry, and it must be enqueued; the name
            // serves as the failure message.
            assertEquals(name, listOf(WorkInfo.State.ENQUEUED), works.getWorkInfosForUniqueWork(name).get().map { it.state })
        val db = AppWorkers.database()
        // The currency table is read with raw SQL, so the check does not depend on a DAO query.
        val types = db.openHelper.readableDatabase.query("select distinct type from CurrencyEntity order by type")
        // The cursor is read row by row until moveToNext returns false; after the sync the types
        // must be exactly 1 to 4.
        assertEquals(listOf(1, 2, 3, 4), generateSequence { if (types.moveToNext()) types.getInt(0) else null }.toList())
        // Polls up to 50 single idle steps until the widget row for id 42 exists, since it is not
        // there right after start.
        repeat(50) { if (db.getWidgetDao().getWidgetItem(42) == null) LaunchApp.idle(1) }
        assertEquals(2, db.getWidgetDao().getWidgetItem(42)!!.widget!!.type)
        // The purchase library is set up; with no store answering, the app is unpaid.
        assertFalse(main.purchaseManager.getBillingStatus().value!!.isPurchase)
    }

    @Test
    fun theBottomMenuReachesEachScreenAndTheToolbarFollows() {
        val main = LaunchApp.start() as MainActivity
        // The coin list is the selected tab right after start.
        assertEquals(R.id.nav_graph_coinlist, main.mBinding.bottomNav.selectedItemId)
        // The last pair selects the coin list again, so the loop also checks the way back to the
        // first tab.
        for ((item, title) in listOf(R.id.nav_graph_news to "News", R.id.nav_graph_all_alert to "Alerts",
                R.id.nav_graph_all_transaction to "Portfolio", R.id.nav_graph_settings to "Settings", R.id.nav_graph_coinlist to "All Coins")) {
            main.mBinding.bottomNav.selectedItemId = item
            LaunchApp.idle(3)
            assertEquals(title, main.mBinding.toolbar.title)
        }
    }

    @Test
    fun theHomeListPreferencePicksTheStartScreenAndMenu() {
        // The preference is written before the app starts, so start-up already sees value 1.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("pref_home_coin_list_type", 1).apply()
        val main = LaunchApp.start() as MainActivity
        assertTrue(main.screen() is WatchListFragment)
        // Value 1 also puts the watch list in the first menu slot.
        assertEquals(R.id.nav_graph_watchlist, main.mBinding.bottomNav.menu.getItem(0).itemId)
    }

    @Test
    fun intentsOpenTheirScreens() {
        val coin = CoinEntity("btc", "bitcoin", "Bitcoin")
        // A coin and a currency are passed as extras alongside the detail action.
        val (_, detail) = launch(Intent("jalrozo_coin_detail").putExtra("coin", coin).putExtra("currency", CurrencyEntity("2usd", 1001, "usd", "$", "US Dollar", type = 2)))
        assertTrue(detail.screen() is CoinDetailFragment)
        assertTrue(launch(Intent("jalrozo_search")).second.screen() is SearchFragment)
        // The widget-settings action forwards its appWidgetId, 7 here, to the settings activity.
        val widget = shadowOf(launch(Intent("jalrozo_open_price_widget_settings").putExtra("appWidgetId", 7)).second).nextStartedActivity
        assertEquals(PriceWidgetSettingsActivity::class.java.name, widget.component!!.className)
        assertEquals(7, widget.getIntExtra("appWidgetId", 0))
        // A plain VIEW link opens in the app's browser activity with the URL passed as an extra.
        val link = shadowOf(launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"))).second).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, link.component!!.className)
        assertEquals("https://example.com/a", link.getStringExtra("url"))
        // Push messages: type 2 opens the link, 3 an app (its store page when not installed), 7 the store page, 8 the share sheet.
        assertEquals("https://example.com/n", shadowOf(launch(Intent().putExtra("type", "2").putExtra("link", "https://example.com/n")).second).nextStartedActivity.dataString)
        // The whole store URI is compared, query parameters included.
        assertEquals("market://details?id=com.example.other&utm_source=sampledev&utm_campaign=jalrozo",
            shadowOf(launch(Intent().putExtra("type", "3").putExtra("link", "com.example.other")).second).nextStartedActivity.dataString)
        assertEquals("market", shadowOf(launch(Intent().putExtra("type", "7")).second).nextStartedActivity.data!!.scheme)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(launch(Intent().putExtra("type", "8")).second).nextStartedActivity.action)
    }
}
