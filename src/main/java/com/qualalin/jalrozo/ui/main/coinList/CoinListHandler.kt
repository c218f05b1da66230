package com.qualalin.jalrozo.ui.main.coinList

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ext.inflate
import app.ui.BindingListAdapter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.model.CoinChangeItem
import ui.binding.CoinChangeItemBinding

/**
 * The coin-change grid (1h, 24h, 7d ... 1y): each cell shows its period and the change in
 * percent, green for a rise, red for a fall. itemAsChange colours the cell instead of the text;
 * isHorizontal lays period and value side by side.
 */
class CoinListHandler(
    private val itemAsChange: Boolean = false,
    private val isHorizontal: Boolean = false,
    private val onClick: (() -> Unit)? = null
) : BindingListAdapter<CoinChangeItem>(DIFF_CALLBACK) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.inflate<CoinChangeItemBinding>(R.layout.item_coin_change)
        binding.rootLayout.orientation = if (isHorizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        onClick?.let { click -> binding.root.setOnClickListener { click() } }
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)
        (binding as CoinChangeItemBinding).setItem(item)
        binding.changeValue.text = String.format("%.2f%%", item.change ?: 0.0)
        val color = ContextCompat.getColor(
            binding.root.context,
            if ((item.change ?: 0.0) >= 0.0) R.color.profitColor else R.color.loseColor
        )
        if (itemAsChange) binding.rootLayout.setBackgroundColor(color) else binding.changeValue.setTextColor(color)
        binding.executePendingBindings()
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CoinChangeItem>() {
            override fun areItemsTheSame(oldItem: CoinChangeItem, newItem: CoinChangeItem) = oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: CoinChangeItem, newItem: CoinChangeItem) = oldItem == newItem
        }
    }
}
