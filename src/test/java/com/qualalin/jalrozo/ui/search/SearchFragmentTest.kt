/*
 * Checks the in-app search reached from the watch list's menu: both a trending chip and a typed
 * result should navigate to the coin detail screen with that coin as its argument. shown() reads
 * the nav host's current destination and back-stack arguments instead of the drawn views.
 */
package com.qualalin.jalrozo.ui.search

import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.jalrozo.LaunchApp
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.ui.main.coinList.CoinListTest.Companion.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search that the watch list's menu opens: trending chips, typed search, a result opens the coin. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    @Test
    fun trendingChipsAndTypedSearchOpenTheCoinDetail() {
        // Home list type 1 starts the app on the watch list, whose menu holds item_search.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt("pref_home_coin_list_type", 1).commit()
        val activity = LaunchApp.start() as FragmentActivity
        val nav = activity.supportFragmentManager.findFragmentById(R.id.home_nav_container) as NavHostFragment
        activity.findViewById<View>(R.id.item_search).performClick()
        LaunchApp.idle()
        val chips = activity.findViewById<RecyclerView>(R.id.rv_trending_search)
        // Only each chip's first text is compared, and only for the first two chips.
        assertEquals(listOf("Solana", "Dogecoin"), rows(chips).take(2).map { it[0] })
        chips.getChildAt(0).performClick()
        LaunchApp.idle()
        assertEquals(R.id.coinDetailFragment to "solana", shown(nav))

        activity.onBackPressed()
        LaunchApp.idle()
        // Back pops the detail screen and returns to the search destination.
        assertEquals(R.id.searchFragment, nav.navController.currentDestination?.id)
        activity.findViewById<EditText>(R.id.et_user_search).setText("bitc")
        LaunchApp.idle()
        val results = activity.findViewById<RecyclerView>(R.id.rv_search)
        // Typing "bitc" leaves exactly one result row, with the name and symbol as its only texts.
        assertEquals(listOf(listOf("Bitcoin", "btc")), rows(results))
        results.getChildAt(0).performClick()
        LaunchApp.idle()
        assertEquals(R.id.coinDetailFragment to "bitcoin", shown(nav))
    }

    /**
     * Pairs the current destination id with the id of the CoinEntity passed as its "coin"
     * argument; the !! operators throw if there is no back-stack entry or it has no arguments.
     */
    private fun shown(nav: NavHostFragment) = nav.navController.currentDestination?.id to
        BundleCompat.getParcelable(nav.navController.currentBackStackEntry!!.arguments!!, "coin", CoinEntity::class.java)?.id
}
