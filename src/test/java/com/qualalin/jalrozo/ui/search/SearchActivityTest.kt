/*
 * Checks SearchActivity as a picker that returns a result, in both of its modes. The first test
 * follows the real launch from the settings screen, builds the picker from the captured intent,
 * types a query, taps the first match and forwards the picker's result back to MainActivity. The
 * second builds the picker directly in coin mode and reads the returned entity.
 */
package com.qualalin.jalrozo.ui.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.jalrozo.LaunchApp
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * SearchActivity as the picker: a currency for the settings' base currency (search_type 3,
 * request 19932, extra "currency"), a coin for the alert, transaction and widget screens (search_type 2, extra "coin").
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun pickedCurrencyReturnsToTheSettings() {
        val main = LaunchApp.start()
        main.findViewById<View>(R.id.nav_graph_settings).performClick()
        LaunchApp.idle()
        main.findViewById<View>(R.id.layout_select_base_currency).performClick()
        // The settings screen starts the picker for a result, and the captured request carries
        // search_type 3 for currencies.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(3, started.intent.getIntExtra("search_type", 0))

        // Robolectric does not start the queued activity, so it is built here from the same
        // intent.
        val picker = Robolectric.buildActivity(SearchActivity::class.java, started.intent).setup().get()
        LaunchApp.idle()
        picker.findViewById<EditText>(R.id.et_user_search).setText("eur")
        // The idle pass lets the typed query filter the list before its first row is tapped.
        LaunchApp.idle()
        picker.findViewById<RecyclerView>(R.id.rv_search).getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The picker's result code and data go back to main as the answer to the captured intent,
        // after which the picked code shows on the settings screen.
        shadowOf(main).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        LaunchApp.idle()
        assertEquals("eur", main.findViewById<TextView>(R.id.tv_selected_currency).text)
    }

    @Test
    fun coinPickerReturnsTheCoinUnderCoin() {
        LaunchApp.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("search_type", 2)
        val picker = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        LaunchApp.idle()
        picker.findViewById<EditText>(R.id.et_user_search).setText("sol")
        LaunchApp.idle()
        picker.findViewById<RecyclerView>(R.id.rv_search).getChildAt(0).performClick()
        // In coin mode the pick comes back under "coin", still as a CurrencyEntity; typing "sol"
        // makes Solana the first row.
        val coin = IntentCompat.getParcelableExtra(shadowOf(picker).resultIntent, "coin", CurrencyEntity::class.java)
        assertEquals("solana", coin?.id)
    }
}
