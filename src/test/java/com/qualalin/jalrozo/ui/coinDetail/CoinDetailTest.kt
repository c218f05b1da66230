package com.qualalin.jalrozo.ui.coinDetail

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.ChartData
import com.qualalin.jalrozo.ui.fullScreenChart.FullScreenChartActivity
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class CoinDetailTest {
    private val bitcoin = CoinEntity(symbol = "btc", id = "bitcoin", name = "Bitcoin")

    private fun MainActivity.shown(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.home_nav_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** The texts of the visible text views under this view. */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The detail's tab at position, once the pager has shown it. */
    private fun CoinDetailFragment.tab(position: Int): Fragment {
        requireView().findViewById<ViewPager2>(R.id.vp_coin_detail).setCurrentItem(position, false)
        LaunchApp.idle()
        return childFragmentManager.findFragmentByTag("f$position")!!
    }

    @Test
    fun listRowAndWidgetIntentOpenTheDetailWithSixTabs() {
        val main = LaunchApp.start() as MainActivity
        DetailNavigator.navigateToItem(main.shown(), bitcoin, null)
        LaunchApp.idle()
        val detail = main.shown() as CoinDetailFragment
        assertTrue("Bitcoin" in detail.requireView().texts())
        val tabs = detail.requireView().findViewById<TabLayout>(R.id.tl_coin_detail)
        assertEquals(listOf("Info", "Chart", "Transactions", "Alerts", "News", "Markets"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val toolbar = detail.requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        LaunchApp.idle()
        assertEquals("bitcoin", ViewModelProvider(detail)[CoinDetailViewModel::class.java].watchStatus.value?.id)

        val eur = CurrencyEntity(id = "eur", symbol = "€", name = "Euro")
        val widgetTap = Intent("jalrozo_coin_detail").putExtra("coin", CoinEntity(symbol = "eth", id = "ethereum", name = "Ethereum")).putExtra("currency", eur)
        ReflectionHelpers.callInstanceMethod<Unit>(main, "onNewIntent", ClassParameter.from(Intent::class.java, widgetTap))
        LaunchApp.idle()
        val widgetDetail = main.shown() as CoinDetailFragment
        assertEquals("ethereum", widgetDetail.tab(0).requireArguments().getString("coin_id"))
        assertEquals(eur, widgetDetail.tab(1).requireArguments().getParcelable<CurrencyEntity>("currency"))
    }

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
        assertTrue(texts.toString(), texts[0].startsWith("$64,000.00"))
        assertTrue(texts.toString(), texts.containsAll(listOf("#1 Bitcoin (BTC)", "About Bitcoin", "Bitcoin (BTC) is a cryptocurrency.", "2024-03-14T07:10:36Z", "1y", "21.08%")))
        val opened = listOf(R.id.layout_website, R.id.layout_facebook, R.id.layout_twitter, R.id.layout_source_code, R.id.layout_chat).map {
            info.findViewById<View>(it).performClick()
            shadowOf(main).nextStartedActivity?.dataString
        }
        assertEquals(listOf("https://bitcoin.org", "https://www.facebook.com/bitcoins", "https://www.twitter.com/bitcoin",
            "https://github.com/bitcoin/bitcoin", null), opened)
        assertEquals("Link not found", ShadowToast.getTextOfLatestToast())
    }

    private fun <T : ChartData<*>> Chart<T>.entries() = data?.dataSets?.single()?.entryCount ?: 0

    @Test
    fun chartTabDrawsPeriodsPriceOrCapLineOrCandlesVolumeAndOpensTheFullChart() {
        val (main, detail) = open(bitcoin)
        val view = detail.tab(1).requireView()
        val b = DataBindingUtil.getBinding<FragmentCoinChartBinding>(view)!!
        assertEquals(2, b.lineChart.entries())
        assertTrue(view.findViewById<TextView>(R.id.tv_chart_price).text.startsWith("$64,000.00"))
        b.rvHistory.getChildAt(1).performClick()
        LaunchApp.idle()
        assertEquals(8, b.lineChart.entries())
        b.layoutMarketCapChart.performClick()
        LaunchApp.idle()
        assertEquals(1.2608E12f, b.lineChart.data.dataSets.single().getEntryForIndex(7).y)
        view.findViewById<View>(R.id.btn_candle_chart).performClick()
        LaunchApp.idle()
        assertEquals(View.VISIBLE, b.candleChart.visibility)
        assertEquals(7, b.candleChart.entries())
        assertEquals("64,914.87", view.findViewById<TextView>(R.id.tv_candle_open).text)
        assertTrue(view.findViewById<TextView>(R.id.tv_candle_close).text.startsWith("64,000.00"))
        b.cbCandle.performClick()
        LaunchApp.idle()
        assertEquals(View.GONE, b.barChart.visibility)
        view.findViewById<View>(R.id.iv_full_chart).performClick()
        val full = shadowOf(main).nextStartedActivity
        assertEquals(FullScreenChartActivity::class.java.name, full.component?.className)
        assertEquals("bitcoin", full.getStringExtra("coin_id"))
    }

    @Test
    fun aPeriodSeenBeforeACurrencyChangeIsFetchedAgainInTheNewCurrency() {
        val (_, detail) = open(bitcoin)
        val b = DataBindingUtil.getBinding<FragmentCoinChartBinding>(detail.tab(1).requireView())!!
        b.rvHistory.getChildAt(1).performClick()
        LaunchApp.idle()
        detail.prefRepo.setSelectedCurrency("eur")
        b.rvHistory.getChildAt(0).performClick()
        LaunchApp.idle()
        assertEquals(64000f * 0.92f, b.lineChart.data.dataSets.single().getEntryForIndex(1).y, 1f)
    }
}
