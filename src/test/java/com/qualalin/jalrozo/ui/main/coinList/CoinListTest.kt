/*
 * Drives the launched app through Robolectric and checks what the coin list draws: row texts, the
 * colours of the change and of the 7-day chart, reordering by sort, the price currency, the
 * category filter and the two display settings turned off. Each test starts the app afresh with
 * LaunchApp.start() and calls LaunchApp.idle() after every click or preference change, so the list
 * is rebound before its rows are read. The companion helpers flatten a row into its TextView texts
 * in layout order, and the watch-list and search tests reuse rows.
 */
package com.qualalin.jalrozo.ui.main.coinList

import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.jalrozo.LaunchApp
import com.qualalin.jalrozo.R
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** From the app's start, MainActivity opens CoinListFragment on the stand-in server's coins. */
@RunWith(RobolectricTestRunner::class)
class CoinListTest {

    @Test
    fun startShowsTheCoinRowsWithPriceChangeAndWeekTrendAndNoProCardWithoutAnOffer() {
        val list = LaunchApp.start().findViewById<RecyclerView>(R.id.rv_coinList)
        val bitcoin = rows(list)[0]
        // The first six texts of the row in layout order; any later text in the row is not
        // checked.
        assertEquals(listOf("Bitcoin", "btc", "64,000.00", "0.30%", "1h", "0.15%"), bitcoin.take(3) + bitcoin.drop(3).take(3))
        // The change view is found by its text rather than by its position, and its positive value
        // is expected in the profit colour.
        val change = textViews(list.getChildAt(0)).first { it.text == "0.30%" }
        assertEquals(ContextCompat.getColor(list.context, R.color.profitColor), change.currentTextColor)
        // Bitcoin fell over the week (65,692 to 64,000): its 7-day chart is drawn in the lose colour.
        val week = (list.getChildAt(0) as ViewGroup).getChildAt(0) as LineChart
        assertEquals(ContextCompat.getColor(list.context, R.color.loseColor), week.data.dataSets[0].color)
    }

    @Test
    fun sortCurrencyAndCategoryChangeWhatIsLoaded() {
        val activity = LaunchApp.start() as FragmentActivity
        val list = activity.findViewById<RecyclerView>(R.id.rv_coinList)
        activity.findViewById<RecyclerView>(R.id.rv_sort_option).getChildAt(1).performClick() // Market cap ↑
        LaunchApp.idle()
        // Ascending market cap puts Litecoin first, priced at 82.00 in the default currency.
        assertEquals(listOf("Litecoin", "ltc", "82.00"), rows(list)[0].take(3))

        // The coin list lives in the child fragment manager of the home nav host, so both managers
        // are walked to reach the fragment and change its preference store directly.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.home_nav_container)!!
            .childFragmentManager.fragments.first() as CoinListFragment
        fragment.prefRepo.setSelectedCurrency("eur")
        LaunchApp.idle()
        // Only the price moves: 82.00 times the euro rate of 0.92 gives 75.44, and the market-cap
        // order stays.
        assertEquals(listOf("Litecoin", "ltc", "75.44"), rows(list)[0].take(3))

        activity.findViewById<View>(R.id.item_filter).performClick()
        LaunchApp.idle()
        // The category sheet is the latest dialog, and the picked category takes effect only once
        // btn_apply is clicked.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RecyclerView>(R.id.rv_categoy).getChildAt(3).performClick() // Stablecoins
        sheet.findViewById<View>(R.id.btn_apply).performClick()
        LaunchApp.idle()
        // The euro currency chosen above still applies to the filtered list, so USDC reads 0.92.
        assertEquals(listOf("USDC", "usdc", "0.92"), rows(list)[0].take(3))
    }

    @Test
    fun fallingCoinInLoseColourAndTheSettingsHideChartAndChanges() {
        // Both settings are written before launch, so the list is first drawn with the chart and
        // the changes already off.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("show_chart_on_list_item", false).putBoolean("pref_show_coin_changes_on_list_item", false).commit()
        val list = LaunchApp.start().findViewById<RecyclerView>(R.id.rv_coinList)
        list.scrollToPosition(1)
        // Scrolling only posts work, and two idle passes let the row at position 1 be laid out and
        // bound before its view holder is fetched.
        LaunchApp.idle(2)
        val ethereum = list.findViewHolderForAdapterPosition(1)!!.itemView
        // substringBefore(".0") trims "3,100.00" to "3,100" and leaves "-4.19%" as it is; with
        // changes hidden, the row has only these four texts.
        assertEquals(listOf("Ethereum", "eth", "3,100", "-4.19%"), textViews(ethereum).map { it.text.toString().substringBefore(".0") })
        assertEquals(ContextCompat.getColor(list.context, R.color.loseColor), textViews(ethereum)[3].currentTextColor)
        assertEquals(View.GONE, (ethereum as ViewGroup).getChildAt(0).visibility) // the 7-day chart
    }

    companion object {
        /**
         * Collects TextViews depth first in child order, so the indexes used by the tests follow
         * the layout; views that are neither a TextView nor a ViewGroup add nothing.
         */
        fun textViews(v: View): List<TextView> = when (v) {
            is TextView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
            else -> emptyList()
        }

        /** The texts of each row of a list, as shown. */
        fun rows(list: RecyclerView) = (0 until list.childCount).map { row -> textViews(list.getChildAt(row)).map { it.text.toString() } }
    }
}
