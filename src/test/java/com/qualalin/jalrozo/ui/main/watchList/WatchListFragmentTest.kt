package com.qualalin.jalrozo.ui.main.watchList

import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.jalrozo.LaunchApp
import com.qualalin.jalrozo.R
import com.github.mikephil.charting.charts.LineChart
import com.qualalin.jalrozo.ui.main.coinList.CoinListTest.Companion.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A coin watched from the coin list shows on the watch list (the home list chosen in
 * settings), with prices refreshed on a currency change, and leaves it after the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class WatchListFragmentTest {

    @Test
    fun watchFromTheCoinListThenRemoveWithConfirmation() {
        // Type 1 makes the watch list the home list. commit writes it before the app starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt("pref_home_coin_list_type", 1).commit()
        val activity = LaunchApp.start()
        // No coin is watched yet, so the empty state shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_no_watch).visibility)

        activity.findViewById<View>(R.id.item_all_coins).performClick()
        LaunchApp.idle()
        // Watches the first coin of the full list, Bitcoin.
        activity.findViewById<RecyclerView>(R.id.rv_coinList).getChildAt(0).findViewById<View>(R.id.btn_watch).performClick()
        LaunchApp.idle()
        // The coin list opened from the watch list has the up arrow in its toolbar.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        LaunchApp.idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv_watch_list)
        // With one coin watched, the empty state hides.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_no_watch).visibility)
        // Decimals are cut, so only the grouped whole price is checked.
        assertEquals(listOf("Bitcoin", "btc", "64,000"), rows(list)[0].take(3).map { it.substringBefore('.') })
        // Bitcoin fell over the week: its 7-day chart is drawn in the lose colour.
        val week = (list.getChildAt(0) as ViewGroup).getChildAt(0) as LineChart
        assertEquals(ContextCompat.getColor(activity, R.color.loseColor), week.data.dataSets[0].color)

        // A currency change refreshes the watched coins' prices in that currency.
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.home_nav_container)!!
            .childFragmentManager.fragments.filterIsInstance<WatchListFragment>().first().prefRepo.setSelectedCurrency("eur")
        LaunchApp.idle()
        // 64000 USD at 0.92 gives 58880 EUR.
        assertEquals("58,880", rows(list)[0][2].substringBefore('.'))

        // Unwatching only asks. The snackbar action confirms it, and the empty state then returns.
        list.getChildAt(0).findViewById<View>(R.id.btn_watch).performClick()
        LaunchApp.idle()
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        LaunchApp.idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_no_watch).visibility)
    }
}
