package com.qualalin.jalrozo.ui.main.coinList

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ext.inflate
import app.ui.BindingListAdapter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.model.CoinChangeItem
import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter
import ui.binding.CoinChangeItemBinding
import java.util.Locale

/**
 * The grid of price changes (1h, 7d, ... 1y) on a coin row, the quick view and the info tab.
 * itemAsChange colours each value by its sign; isHorizontal puts name and value on one line;
 * onClick runs on a tap on any cell.
 */
class CoinListHandler(
    private val itemAsChange: Boolean = false,
    private val isHorizontal: Boolean = false,
    private val onClick: (() -> Unit)? = null,
) : BindingListAdapter<CoinChangeItem>(DIFF) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        parent.inflate<CoinChangeItemBinding>(R.layout.item_coin_change).apply {
            if (isHorizontal) rootLayout.orientation = LinearLayout.HORIZONTAL
            // With no onClick, a tap does nothing, though the cell still takes the click.
            root.setOnClickListener { onClick?.invoke() }
        }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as CoinChangeItemBinding).item = getItem(position)
        val change = getItem(position).change
        // Locale.US keeps a dot as the decimal separator, e.g. -1.5 becomes "-1.50%". A null
        // change shows "-".
        binding.changeValue.text = change?.let { String.format(Locale.US, "%.2f%%", it) } ?: "-"
        // The sign colour is applied only with itemAsChange. Otherwise the value keeps the
        // layout's style.
        if (itemAsChange) ImageBindingAdapter.setChangeStyle(binding.changeValue, change)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CoinChangeItem>() {
            // Cells are matched by name, so names have to be unique within a list.
            override fun areItemsTheSame(oldItem: CoinChangeItem, newItem: CoinChangeItem) = oldItem.name == newItem.name
            override fun areContentsTheSame(oldItem: CoinChangeItem, newItem: CoinChangeItem) = oldItem == newItem
        }
    }
}
