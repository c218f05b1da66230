/*
 * Drives the coin detail screen end to end: LaunchApp.start launches the app against the
 * MarketDataServer, and open() navigates from MainActivity through DetailNavigator. shown()
 * resolves the fragment currently in the home nav host, and tab() selects a pager page and fetches
 * its fragment. Assertions read visible texts, data bindings, started intents, toasts and dialogs.
 * Each click, navigation or data change is followed by LaunchApp.idle(), so network callbacks and
 * the main looper have run before state is read.
 */
package com.qualalin.jalrozo.ui.coinDetail

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.ChartData
import com.qualalin.jalrozo.ui.browser.BrowserActivity
import com.qualalin.jalrozo.ui.fullScreenChart.FullScreenChartActivity
import ui.binding.ChartBaseBinding
import ui.binding.FragmentCoinChartBinding
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.DetailNavigator
import com.google.android.material.tabs.TabLayout
import com.qualalin.jalrozo.LaunchApp
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.qualalin.jalrozo.utils.service.AppWorkers
import com.qualalin.jalrozo.db.entity.TransactionEntity
import com.qualalin.jalrozo.db.entity.AlertEntity
import com.qualalin.jalrozo.db.entity.AlertItem
import com.qualalin.jalrozo.ui.coinDetail.coinAlert.AlertAdapter
import com.qualalin.jalrozo.db.entity.TransactionItem
import androidx.navigation.fragment.findNavController
import com.qualalin.jalrozo.ui.coinDetail.coinTransactions.TransactionAdapter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import adapter.NewsAdapter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class CoinDetailTest {
    /**
     * The coin each test opens unless it builds another. Its id selects the server's bitcoin data.
     */
    private val bitcoin = CoinEntity(symbol = "btc", id = "bitcoin", name = "Bitcoin")

    /**
     * The current destination is the nav host's primary navigation fragment. The !! fails the test
     * if nothing is shown.
     */
    private fun MainActivity.shown(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.home_nav_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** The texts of the visible text views under this view. */
    private fun View.texts(): List<String> = when {
        // Hidden views and everything under them are skipped, so only what the user could see is
        // listed.
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The detail's tab at position, once the pager has shown it. */
    private fun CoinDetailFragment.tab(position: Int): Fragment {
        // Switching without smooth scroll creates the page right away, and idle then lets its data
        // load.
        requireView().findViewById<ViewPager2>(R.id.vp_coin_detail).setCurrentItem(position, false)
        LaunchApp.idle()
        // f plus the position is the tag ViewPager2's FragmentStateAdapter gives a page while item
        // ids equal positions.
        return childFragmentManager.findFragmentByTag("f$position")!!
    }

    @Test
    fun aListRowOpensTheDetailWithTheCoinSixTabsAndTheWatchButton() {
        val (_, detail) = open(bitcoin)
        assertTrue("Bitcoin" in detail.requireView().texts())
        val tabs = detail.requireView().findViewById<TabLayout>(R.id.tl_coin_detail)
        // The tab positions used below follow this order: 0 Info, 1 Chart, 2 Transactions, 3
        // Alerts, 4 News, 5 Markets.
        assertEquals(listOf("Info", "Chart", "Transactions", "Alerts", "News", "Markets"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val toolbar = detail.requireView().findViewById<Toolbar>(R.id.toolbar)
        // The first toolbar item toggles watching. watchStatus holds the watched coin after the
        // first tap and null after the second.
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        LaunchApp.idle()
        val watch = ViewModelProvider(detail)[CoinDetailViewModel::class.java].watchStatus
        assertEquals("bitcoin", watch.value?.id)
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        LaunchApp.idle()
        assertEquals(null, watch.value)
    }

    /**
     * Launches afresh on every call, so a test that opens two coins gets two MainActivity
     * instances.
     */
    private fun open(coin: CoinEntity): Pair<MainActivity, CoinDetailFragment> {
        val main = LaunchApp.start() as MainActivity
        DetailNavigator.navigateToItem(main.shown(), coin, null)
        LaunchApp.idle()
        return main to main.shown() as CoinDetailFragment
    }

    @Test
    fun infoTabShowsPriceStatsAboutChangesAndOpensTheLinks() {
        val (main, detail) = open(bitcoin)
        val info = detail.tab(0).requireView()
        val texts = info.texts()
        // The visible texts are passed as the failure message, so a mismatch shows what was on
        // screen.
        assertTrue(texts.toString(), texts[0].startsWith("$64,000.00"))
        assertTrue(texts.toString(), texts.containsAll(listOf("#1 Bitcoin (BTC)", "About Bitcoin", "Bitcoin (BTC) is a cryptocurrency.", "2024-03-14T07:10:36Z", "1y", "21.08%")))
        // Each link row is clicked and the data URI of the activity it started is read.
        // nextStartedActivity consumes the intent, so each read sees only its own click.
        val opened = listOf(R.id.layout_website, R.id.layout_facebook, R.id.layout_twitter, R.id.layout_source_code, R.id.layout_chat).map {
            info.findViewById<View>(it).performClick()
            shadowOf(main).nextStartedActivity?.dataString
        }
        // The chat row has no link, so no activity starts and the "Link not found" toast is shown.
        assertEquals(listOf("https://bitcoin.org", "https://www.facebook.com/bitcoins", "https://www.twitter.com/bitcoin",
            "https://github.com/bitcoin/bitcoin", null), opened)
        assertEquals("Link not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun widgetIntentOpensTheDetailInItsCurrencyAndLinksFallBackToBitbucketOrAreReportedMissing() {
        val main = LaunchApp.start() as MainActivity
        // The action and extras of a widget tap: the coin, and the currency to show it in.
        val widgetTap = Intent("jalrozo_coin_detail").putExtra("coin", CoinEntity(symbol = "eth", id = "ethereum", name = "Ethereum"))
            .putExtra("currency", CurrencyEntity(id = "eur", symbol = "€", name = "Euro"))
        // onNewIntent is protected, so it is called through reflection, the way the system calls
        // it on a running activity.
        ReflectionHelpers.callInstanceMethod<Unit>(main, "onNewIntent", ClassParameter.from(Intent::class.java, widgetTap))
        LaunchApp.idle()
        val info = (main.shown() as CoinDetailFragment).tab(0).requireView()
        // 3100 * 0.92 = 2852 is ethereum in eur, so the detail uses the intent's currency.
        assertTrue(info.texts()[0].startsWith("€2,852.00"))
        info.findViewById<View>(R.id.layout_source_code).performClick()
        // Ethereum's source-code row opens a Bitbucket address and its chat row opens Discord. Its
        // facebook row has no link.
        assertEquals("https://bitbucket.org/ethereum/go-ethereum", shadowOf(main).nextStartedActivity?.dataString)
        info.findViewById<View>(R.id.layout_chat).performClick()
        assertEquals("https://discord.com/invite/ethereum", shadowOf(main).nextStartedActivity?.dataString)
        info.findViewById<View>(R.id.layout_facebook).performClick()
        assertEquals("Link not found", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Counts the entries of the chart's only data set, or 0 before data is set. single() fails if
     * a chart holds more than one set.
     */
    private fun <T : ChartData<*>> Chart<T>.entries() = data?.dataSets?.single()?.entryCount ?: 0

    @Test
    fun chartTabDrawsPeriodsPriceOrCapLineOrCandlesVolumeAndOpensTheFullChart() {
        val (main, detail) = open(bitcoin)
        val view = detail.tab(1).requireView()
        val b = DataBindingUtil.getBinding<FragmentCoinChartBinding>(view)!!
        // The chart opens on the first period, whose history has two points.
        assertEquals(2, b.lineChart.entries())
        assertTrue(view.findViewById<TextView>(R.id.tv_chart_price).text.startsWith("$64,000.00"))
        // Row 1 of the period list loads a range of eight points.
        b.rvHistory.getChildAt(1).performClick()
        LaunchApp.idle()
        assertEquals(8, b.lineChart.entries())
        b.layoutMarketCapChart.performClick()
        LaunchApp.idle()
        // The market-cap switch redraws the same range with cap values, and the eighth point is
        // 1.2608E12.
        assertEquals(1.2608E12f, b.lineChart.data.dataSets.single().getEntryForIndex(7).y)
        view.findViewById<View>(R.id.btn_candle_chart).performClick()
        LaunchApp.idle()
        assertEquals(View.VISIBLE, b.candleChart.visibility)
        // The candle button shows seven candles. The OHLC views then read an open of 64,914.87 and
        // a close of 64,000.00.
        assertEquals(7, b.candleChart.entries())
        assertEquals("64,914.87", view.findViewById<TextView>(R.id.tv_candle_open).text)
        assertTrue(view.findViewById<TextView>(R.id.tv_candle_close).text.startsWith("64,000.00"))
        assertTrue(b.tvEmptyState.text.startsWith("$64,000.00")) // the last candle's close
        b.cbCandle.performClick()
        LaunchApp.idle()
        // Clicking the candle checkbox hides the bar chart.
        assertEquals(View.GONE, b.barChart.visibility)
        view.findViewById<View>(R.id.iv_full_chart).performClick()
        val full = shadowOf(main).nextStartedActivity
        assertEquals(FullScreenChartActivity::class.java.name, full.component?.className)
        // The full-chart button starts FullScreenChartActivity with the coin id as an extra.
        assertEquals("bitcoin", full.getStringExtra("coin_id"))
    }

    @Test
    fun fullChartShowsTheSameDataWithItsPeriodsAndTheOhlcInTheirViews() {
        val (main, detail) = open(bitcoin)
        detail.tab(1).requireView().findViewById<View>(R.id.iv_full_chart).performClick()
        // Robolectric only records started activities, so the recorded intent is built into an
        // activity by hand.
        val activity = Robolectric.buildActivity(FullScreenChartActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        LaunchApp.idle()
        val view = activity.window.decorView
        // The decor view is not a binding root, so the binding is found from a view inside the
        // chart layout.
        val b = DataBindingUtil.findBinding<ChartBaseBinding>(view.findViewById(R.id.rv_history))!!
        assertEquals(2, b.lineChart.entries())
        assertTrue(view.findViewById<TextView>(R.id.tv_chart_price).text.startsWith("$64,000.00"))
        b.rvHistory.getChildAt(1).performClick()
        LaunchApp.idle()
        assertEquals(8, b.lineChart.entries())
        view.findViewById<View>(R.id.btn_candle_chart).performClick()
        LaunchApp.idle()
        assertEquals(7, b.candleChart.entries())
        fun shown(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertTrue(shown(R.id.tv_chart_price).startsWith("$64,000.00"))
        // The date reads as a two-digit day, a month name, a four-digit year and a slash, followed
        // by more text.
        assertTrue(shown(R.id.tv_chart_date).matches(Regex("\\d\\d \\w+ \\d{4} / .*")))
        // Open equals high and close equals low in the selected candle.
        assertEquals(listOf("64,914.87", "64,914.87"), listOf(shown(R.id.tv_candle_open), shown(R.id.tv_candle_high)))
        assertTrue(shown(R.id.tv_candle_close).startsWith("64,000.00") && shown(R.id.tv_candle_low).startsWith("64,000.00"))
        view.findViewById<View>(R.id.btn_close).performClick()
        // The close button finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPeriodSeenBeforeACurrencyChangeIsFetchedAgainInTheNewCurrency() {
        val (_, detail) = open(bitcoin)
        val b = DataBindingUtil.getBinding<FragmentCoinChartBinding>(detail.tab(1).requireView())!!
        b.rvHistory.getChildAt(1).performClick()
        LaunchApp.idle()
        // The currency is changed through the fragment's prefRepo after period 1 has loaded, and
        // then period 0 is picked again.
        detail.prefRepo.setSelectedCurrency("eur")
        b.rvHistory.getChildAt(0).performClick()
        LaunchApp.idle()
        // Point 1 must be near 64000 * 0.92 = 58880, so period 0's earlier usd data is not reused
        // after the currency change.
        assertEquals(64000f * 0.92f, b.lineChart.data.dataSets.single().getEntryForIndex(1).y, 1f)
    }

    @Test
    fun marketsTabPagesTheCoinsTickersOrShowsItsEmptyState() {
        val (_, detail) = open(bitcoin)
        val rv = detail.tab(5).requireView().findViewById<RecyclerView>(R.id.rv_markets)
        // Eight ticker rows. The first shows its base, target and market.
        assertEquals(8, rv.adapter?.itemCount)
        assertTrue(rv.getChildAt(0).texts().containsAll(listOf("BTC", "USDT", "OKX")))
        val unlisted = open(CoinEntity(symbol = "dot", id = "polkadot", name = "Polkadot")).second.tab(5).requireView()
        // Polkadot has no tickers, so its Markets tab shows only the empty-state text.
        assertEquals(listOf("No markets for this coin"), unlisted.texts())
    }

    /** Taps the latest dialog's button with this text. */
    private fun tapInDialog(text: String) = ShadowDialog.getLatestDialog().window!!.decorView.let { root ->
        fun View.find(): View? = if (this is TextView && this.text == text) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() } }
        // Searches depth-first for a TextView whose text equals the label. The !! fails the test
        // when the dialog has no such button.
        root.find()!!.performClick()
        LaunchApp.idle()
    }

    @Test
    fun newsTabPagesPostsOpensOneBookmarksAndUnbookmarksAndViewsTheSaved() {
        val (main, detail) = open(bitcoin)
        val rv = detail.tab(4).requireView().findViewById<RecyclerView>(R.id.rv_news)
        val adapter = rv.adapter as NewsAdapter
        // Twelve posts are loaded, and snapshot gives the items behind the rows.
        assertEquals(12, adapter.itemCount)
        assertTrue("BTC headline 1" in rv.getChildAt(0).texts())
        rv.getChildAt(0).performClick()
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, browser.component?.className)
        // Tapping a post starts BrowserActivity with that post's url.
        assertEquals(adapter.snapshot()[0]!!.url, browser.getStringExtra("url"))
        val bookmark = rv.getChildAt(0).findViewById<View>(R.id.btn_bookmark)
        bookmark.performClick()
        LaunchApp.idle()
        // The first tap bookmarks the post at once and opens a dialog. Cancel dismisses the dialog
        // and the bookmark stays.
        assertTrue(adapter.snapshot()[0]!!.isBookmark)
        tapInDialog("Cancel")
        bookmark.performClick()
        LaunchApp.idle()
        // On a bookmarked post the button asks for confirmation, and Yes removes the bookmark.
        tapInDialog("Yes")
        assertFalse(adapter.snapshot()[0]!!.isBookmark)
        bookmark.performClick()
        LaunchApp.idle()
        tapInDialog("View saved")
        // Bookmarking again and choosing View saved navigates to the news screen with news_type 1.
        assertEquals(1, main.shown().requireArguments().getInt("news_type"))
    }

    /** The app's database file, as the app opens it (what the screens read is what is stored here). */
    private fun appDb() = AppWorkers.database()

    @Test
    fun transactionsTabListsTheCoinsTransactionsByIdAndEditsOrAddsOne() {
        val main = LaunchApp.start() as MainActivity
        // The rows are written through a separate handle on the app's database file, which is
        // closed before navigating, so the detail reads them from storage.
        appDb().apply {
            getTransactionDao().insert(TransactionEntity(coinId = "bitcoin", transactionCurrencyId = "usd", quantity = 0.5))
            getTransactionDao().insert(TransactionEntity(coinId = "ethereum", transactionCurrencyId = "bitcoin", quantity = 2.0))
            getTransactionDao().insert(TransactionEntity(coinId = "ethereum", transactionCurrencyId = "usd", quantity = 3.0))
        }.close()
        DetailNavigator.navigateToItem(main.shown(), bitcoin, null)
        LaunchApp.idle()
        val view = (main.shown() as CoinDetailFragment).tab(2).requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv_transactions)
        // Only bitcoin's transactions are listed, in id order: the 0.5 bought in usd and the 2.0
        // of ethereum paid in bitcoin. The 3.0 of ethereum bought in usd is left out.
        assertEquals(listOf(0.5, 2.0), (rv.adapter as TransactionAdapter).currentList.map { it.transactionEntity.quantity })
        rv.getChildAt(0).performClick()
        LaunchApp.idle()
        // A row tap opens the editor with the TransactionItem as its transaction argument. Id 1 is
        // the first row inserted above.
        assertEquals(1L, main.shown().requireArguments().getParcelable<TransactionItem>("transaction")?.transactionEntity?.id)
        main.shown().findNavController().popBackStack()
        LaunchApp.idle()
        (main.shown() as CoinDetailFragment).tab(2).requireView().findViewById<View>(R.id.btn_add_transaction).performClick()
        LaunchApp.idle()
        // The add button opens the editor with bitcoin as its coin argument.
        assertEquals("bitcoin", main.shown().requireArguments().getParcelable<CurrencyEntity>("coin")?.id)
    }

    @Test
    fun alertsTabListsTheCoinsAlertsEditsDeletesAndAddsOne() {
        val main = LaunchApp.start() as MainActivity
        appDb().apply {
            getAlertDao().insert(AlertEntity(currencyId = "usd", coinId = "bitcoin", aboveValue = 70000.0))
            getAlertDao().insert(AlertEntity(currencyId = "usd", coinId = "ethereum", belowValue = 3000.0))
        }.close()
        DetailNavigator.navigateToItem(main.shown(), bitcoin, null)
        LaunchApp.idle()
        fun tab() = (main.shown() as CoinDetailFragment).tab(3).requireView()
        val rv = tab().findViewById<RecyclerView>(R.id.rv_alert)
        // Only the alert on bitcoin is listed, and the ethereum alert is left out.
        assertEquals(listOf(70000.0), (rv.adapter as AlertAdapter).currentList.map { it.alertEntity.aboveValue })
        rv.getChildAt(0).performClick()
        LaunchApp.idle()
        // A row tap opens the alert editor with the AlertItem as its alert argument. Id 1 is the
        // first alert inserted.
        assertEquals(1L, main.shown().requireArguments().getParcelable<AlertItem>("alert")?.alertEntity?.id)
        main.shown().findNavController().popBackStack()
        LaunchApp.idle()
        tab().findViewById<RecyclerView>(R.id.rv_alert).getChildAt(0).performLongClick()
        LaunchApp.idle()
        // A long press deletes the alert, which leaves only the empty-state text and the add
        // button.
        assertEquals(listOf("No alerts for Bitcoin yet", "Add alert"), tab().texts())
        tab().findViewById<View>(R.id.btn_add_alert).performClick()
        LaunchApp.idle()
        // The add button opens the editor with bitcoin passed as its currency argument.
        assertEquals("bitcoin", main.shown().requireArguments().getParcelable<CurrencyEntity>("currency")?.id)
    }
}
