/*
 * Drives the portfolio tab through adding, editing and deleting a transaction. openAddTransaction
 * starts on the tab's empty state, presses add and waits until the price field is filled with
 * 64000.0; the tests then fill the quantity, choose the type, save, and poll the transaction list
 * with until for the change to show. A second test swaps the pair's currency for a coin through
 * the search screen's result.
 */
package com.qualalin.jalrozo.ui.main.allTransaction

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualalin.jalrozo.LaunchApp
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.utils.service.AppWorkers.checks
import com.qualalin.jalrozo.utils.service.AppWorkers.until
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.utils.ui.DefaultAppBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // every row of the list laid out
class AllTransactionFragmentTest {
    private lateinit var main: Activity

    /**
     * The cast is unchecked; with a nullable V a missing view comes back as null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <V : View?> view(id: Int): V = main.findViewById<View>(id) as V

    /**
     * Null when the view is not laid out yet, so polling conditions can use it before the screen
     * appears.
     */
    private fun text(id: Int) = view<TextView?>(id)?.text?.toString()

    /** The portfolio tab, then its add button: the add-transaction screen once the pair's price is in. */
    private fun openAddTransaction() {
        main = LaunchApp.start()
        view<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.nav_graph_all_transaction
        LaunchApp.idle()
        // Before any transaction the empty-state layout is shown.
        assertEquals(View.VISIBLE, view<View>(R.id.layout_no_transaction).visibility)
        view<View>(R.id.btn_add_transaction).performClick()
        until { text(R.id.et_transaction_price) == "64000.0" }
    }

    @Test
    fun aSaleIsAddedListedWithItsPairEditedAndDeleted() {
        openAddTransaction()
        view<EditText>(R.id.et_quantity).setText("2")
        // The second view that checks returns for the window is clicked; the row below shows this
        // makes the transaction a Sell.
        checks(main.window.decorView)[1].performClick()
        view<View>(R.id.btn_create_transaction).performClick()
        until { view<RecyclerView?>(R.id.rv_transactions)?.childCount == 1 }
        val list = view<RecyclerView>(R.id.rv_transactions)
        val row = list.getChildAt(0)
        assertEquals("Sell", row.findViewById<TextView>(R.id.tv_type).text)
        // The pattern takes 2 with or without trailing decimals, such as 2 BTC or 2.00 BTC.
        assertTrue(row.findViewById<TextView>(R.id.tv_quantity).text.matches(Regex("2[.0]* BTC")))

        row.performClick()
        // The edit screen loads the stored quantity as a Double, hence 2.0.
        until { text(R.id.et_quantity) == "2.0" }
        view<EditText>(R.id.et_quantity).setText("3")
        view<View>(R.id.btn_create_transaction).performClick()
        // The edited quantity shows up in the same first row.
        until { view<RecyclerView?>(R.id.rv_transactions)?.getChildAt(0)?.findViewById<TextView>(R.id.tv_quantity)?.text?.matches(Regex("3[.0]* BTC")) == true }

        view<RecyclerView>(R.id.rv_transactions).getChildAt(0).performClick()
        until { text(R.id.et_quantity) == "3.0" }
        // The toolbar item with id 0 is used to delete; after it the empty state must come back.
        view<DefaultAppBar>(R.id.appbar_default).getToolbar()!!.menu.performIdentifierAction(0, 0)
        until { view<View?>(R.id.layout_no_transaction)?.visibility == View.VISIBLE }
    }

    @Test
    fun aCoinToCoinPairIsPricedFromBothCoinsAndAMissingQuantityIsRefused() {
        openAddTransaction()
        view<View>(R.id.btn_select_currency).performClick()
        val search = shadowOf(main).nextStartedActivityForResult
        // The currency picker is opened with search type 3.
        assertEquals(3, search.intent.getIntExtra("search_type", 0))
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK,
            Intent().putExtra("currency", CurrencyEntity(id = "ethereum", symbol = "eth", name = "Ethereum", type = 1)))
        // 64000 USD / 3100 USD
        until { text(R.id.et_transaction_price)?.startsWith("20.645") == true }

        // No quantity was entered, so create must be refused and the screen left with its price.
        view<View>(R.id.btn_create_transaction).performClick()
        LaunchApp.idle()
        assertEquals("20.645", text(R.id.et_transaction_price)?.take(6))
    }
}
