/*
 * Shows pages of TickersItem rows by giving BindingPagedAdapter its two hooks: createBinding
 * inflates a row binding and bindItem puts one item into it. DIFF_CALLBACK tells the adapter which
 * rows stand for the same ticker and which need a redraw.
 */
package adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ext.inflate
import app.ui.BindingPagedAdapter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.model.coinMarketsResponse.TickersItem
import ui.binding.ItemCoinMarketBinding

/**
 * Paged rows of a coin's markets (tickers); the row layout binds every text itself.
 */
class CoinMarketAdapter : BindingPagedAdapter<TickersItem>(DIFF_CALLBACK) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        parent.inflate<ItemCoinMarketBinding>(R.layout.item_coin_markets)

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as ItemCoinMarketBinding).setTickersItem(getItem(position))
        // Applies the new item at once rather than on the next frame, so a recycled row never
        // shows the previous ticker.
        binding.executePendingBindings()
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TickersItem>() {
            // Same market name, base and target means same row; two tickers whose market is null
            // match on name.
            override fun areItemsTheSame(oldItem: TickersItem, newItem: TickersItem) =
                oldItem.market?.name == newItem.market?.name && oldItem.base == newItem.base && oldItem.target == newItem.target

            // Relies on TickersItem.equals, so a change in any field it compares redraws the row.
            override fun areContentsTheSame(oldItem: TickersItem, newItem: TickersItem) = oldItem == newItem
        }
    }
}
