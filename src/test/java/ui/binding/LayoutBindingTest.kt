package ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import com.qualalin.jalrozo.BR
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.model.CoinChangeItem
import com.qualalin.jalrozo.model.coinCategoryResponse.CoinCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each layout inflates to its binding, with every view the binding maps (as the app's mapper builds them). */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun <T : ViewDataBinding> bind(layout: Int, create: (View) -> T): T {
        val root = LayoutInflater.from(context).inflate(layout, null)
        val binding = create(root)
        assertSame(root, binding.root)
        var c: Class<*>? = binding.javaClass
        while (c != null && c != ViewDataBinding::class.java) {
            c.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }.forEach {
                it.isAccessible = true
                assertNotNull("${c!!.simpleName}.${it.name}", it.get(binding))
            }
            c = c.superclass
        }
        return binding
    }

    @Test
    fun layoutsInflateToTheirBindings() {
        bind(R.layout.activity_splash) { ActivitySplashBindingImpl(null, it) }
        bind(R.layout.dialog_coinlist_filter) { DialogFilterBindingImpl(null, it) }
        bind(R.layout.item_coin_sort_option) { CoinSortOptionItemBinding(null, it) }
        bind(R.layout.item_coin_markets) { ItemCoinMarketBindingImpl(null, it) }
        bind(R.layout.item_coin_loading) { ItemCoinSkeletonBindingImpl(null, it) }
        bind(R.layout.item_search_loading) { CoinItemBindingImpl(null, it) }
        bind(R.layout.item_coinlist_purchase) { ItemPremiumBindingImpl(null, it) }
    }

    @Test
    fun itemVariableShowsAfterExecutePendingBindings() {
        val change = bind(R.layout.item_coin_change) { ItemCoinChangeBindingImpl(null, it) }
        assertTrue(change.setVariable(BR.item, CoinChangeItem("24h", 1.5)))
        change.executePendingBindings()
        assertEquals("24h", change.changePercent.text.toString())

        val category = bind(R.layout.item_coin_category) { CoinCategoryBindingImpl(null, it) }
        category.setVariable(BR.item, CoinCategory(name = "DeFi"))
        category.executePendingBindings()
        assertEquals("DeFi", ((category.root as ViewGroup).getChildAt(0) as TextView).text.toString())
    }
}
