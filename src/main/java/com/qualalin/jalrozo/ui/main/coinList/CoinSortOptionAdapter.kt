/*
 * Lists coin sort options, one option per row. Tapping a row marks only that option as selected
 * across the current list, then passes it to the callback.
 */
package com.qualalin.jalrozo.ui.main.coinList

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ui.BindingListAdapter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.model.CoinSortOption
import ui.binding.AbstractCoinSortOptionBinding
import app.ext.inflate

class CoinSortOptionAdapter(
    private val callBack: (CoinSortOption) -> Unit,
) : BindingListAdapter<CoinSortOption>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CoinSortOption>() {
            // Options are matched by id and compared by equality.
            override fun areContentsTheSame(oldItem: CoinSortOption, newItem: CoinSortOption): Boolean = newItem == oldItem
            override fun areItemsTheSame(oldItem: CoinSortOption, newItem: CoinSortOption): Boolean =
                newItem.id == oldItem.id
        }
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as AbstractCoinSortOptionBinding).option = getItem(position)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding = parent.inflate<AbstractCoinSortOptionBinding>(R.layout.item_coin_sort_option).apply { 
        root.setOnClickListener { 
            // Writes the selection into every item's isSelected field instead of submitting a new
            // list; the item whose id equals the tapped one becomes true and all others become
            // false.
            currentList.forEach { it.isSelected.set(option?.id == it.id) }
            callBack(option!!)              
        }
    }

}
