/*
 * Drives the long-press quick view of the first coin row end to end: the dialog's price, rank line
 * and first change row are read, its watch button is pressed twice to add and then remove the
 * coin, and its full-chart button must start the chart screen for that coin.
 */
package com.qualalin.jalrozo.ui.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.jalrozo.LaunchApp
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.ui.fullScreenChart.FullScreenChartActivity
import com.qualalin.jalrozo.ui.main.coinList.CoinListTest.Companion.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The quick view that a long press on a coin row opens, and its watch toggle. */
@RunWith(RobolectricTestRunner::class)
class CoinListItemDetailDialogTest {

    @Test
    fun longPressShowsPriceChangesWatchToggleAndFullChart() {
        val activity = LaunchApp.start()
        // The first laid-out child is the top row, which the assertions below expect to be
        // Bitcoin.
        activity.findViewById<RecyclerView>(R.id.rv_coinList).getChildAt(0).performLongClick()
        LaunchApp.idle()
        val sheet = ShadowDialog.getLatestDialog()
        // Only the first seven characters are compared, so whatever follows the whole-dollar price
        // does not matter.
        assertEquals("$64,000", sheet.findViewById<TextView>(R.id.tv_price).text.substring(0, 7))
        assertEquals("#1 Bitcoin (BTC)", sheet.findViewById<TextView>(R.id.tv_price_info).text)
        // rows turns each row of the changes list into its texts; row 0 is the one-hour change.
        assertEquals(listOf("1h", "0.15%"), rows(sheet.findViewById(R.id.rv_coin_changes))[0])

        sheet.findViewById<View>(R.id.btn_watch).performClick()
        LaunchApp.idle()
        assertEquals("BTC added to your watch list", ShadowToast.getTextOfLatestToast())
        // A second press on the same button toggles back, so the coin ends off the watch list.
        sheet.findViewById<View>(R.id.btn_watch).performClick()
        LaunchApp.idle()
        assertEquals("BTC removed from your watch list", ShadowToast.getTextOfLatestToast())

        sheet.findViewById<View>(R.id.btn_full_chart).performClick()
        val chart = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenChartActivity::class.java.name, chart.component!!.className)
        assertEquals("bitcoin", chart.getStringExtra("coin_id"))
    }
}
