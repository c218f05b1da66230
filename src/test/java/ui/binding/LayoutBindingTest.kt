/*
 * bind() inflates a layout with the app theme and requires a non-null binding. It then walks up
 * the binding's class chain and checks through reflection that every View field was filled. The
 * second test sets BR.item and runs the pending bindings to check that values reach the views.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualalin.jalrozo.BR
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.model.CoinChangeItem
import com.qualalin.jalrozo.model.coinCategoryResponse.CoinCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each layout inflates through DataBindingUtil (the app's mapper) to its binding, with every view it maps. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    /**
     * AppTheme is applied so themed attributes in the layouts resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun bind(layout: Int): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false)
        // A null binding fails with the layout's resource name as the message.
        assertNotNull(context.resources.getResourceEntryName(layout), binding)
        var c: Class<*>? = binding.javaClass
        // View fields can be declared on the binding class or on any superclass below
        // ViewDataBinding, so each level is checked.
        while (c != null && c != ViewDataBinding::class.java) {
            c.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }.forEach {
                // Generated fields may be private, so reflection must open them before reading.
                it.isAccessible = true
                assertNotNull("${c!!.simpleName}.${it.name}", it.get(binding))
            }
            c = c.superclass
        }
        return binding
    }

    @Test
    fun everyLayoutInflatesThroughDataBindingUtilToItsBinding() {
        // activity_main hosts the navigation fragment: the start test inflates it in its activity.
        listOf(
            R.layout.activity_browser,
            R.layout.activity_full_screen_chart,
            R.layout.activity_price_widget_settings,
            R.layout.activity_search,
            R.layout.activity_splash,
            R.layout.activity_tracker_widget_settings,
            R.layout.dialog_coin_list_item_detail,
            R.layout.dialog_coinlist_filter,
            R.layout.dialog_exit,
            R.layout.fragment_add_alert,
            R.layout.fragment_add_transaction,
            R.layout.fragment_all_alert,
            R.layout.fragment_all_transaction,
            R.layout.fragment_coin_alert,
            R.layout.fragment_coin_chart,
            R.layout.fragment_coin_detail,
            R.layout.fragment_coin_info,
            R.layout.fragment_coin_markets,
            R.layout.fragment_coin_news,
            R.layout.fragment_coin_transactions,
            R.layout.fragment_coinlist,
            R.layout.fragment_news,
            R.layout.fragment_search,
            R.layout.fragment_settings,
            R.layout.fragment_watch_list,
            R.layout.item_alert,
            R.layout.item_coin,
            R.layout.item_coin_category,
            R.layout.item_coin_change,
            R.layout.item_coin_loading,
            R.layout.item_coin_markets,
            R.layout.item_coin_news,
            R.layout.item_coin_sort_option,
            R.layout.item_coinlist_purchase,
            R.layout.item_history,
            R.layout.item_history_for_full_chart,
            R.layout.item_news,
            R.layout.item_search,
            R.layout.item_search_loading,
            R.layout.item_settings_widget,
            R.layout.item_transaction,
            R.layout.item_trending_search,
            R.layout.item_watch_coin,
            R.layout.item_widget_settings_coin
        ).forEach { bind(it) }
        // These two layouts must map to the named implementation classes, not only to some
        // binding.
        assertTrue(bind(R.layout.fragment_coinlist) is FragmentCoinListBindingImpl)
        assertTrue(bind(R.layout.item_search) is ItemCurrencyBindingImpl2)
    }

    @Test
    fun itemVariableShowsAfterExecutePendingBindings() {
        val change = bind(R.layout.item_coin_change) as CoinChangeItemBinding
        // setVariable returns true only when the layout declares the item variable. The text is
        // not set until executePendingBindings runs the binding.
        assertTrue(change.setVariable(BR.item, CoinChangeItem("24h", 1.5)))
        change.executePendingBindings()
        assertEquals("24h", change.changePercent.text.toString())

        val category = bind(R.layout.item_coin_category)
        category.setVariable(BR.item, CoinCategory(name = "DeFi"))
        category.executePendingBindings()
        // No typed binding is used here, so the name is read from the root's first child.
        assertEquals("DeFi", ((category.root as ViewGroup).getChildAt(0) as TextView).text.toString())
    }
}
