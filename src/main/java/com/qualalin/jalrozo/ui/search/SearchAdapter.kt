/*
 * Shows paged CurrencyEntity rows with the item_search layout, setting each row's currency in
 * bindItem and sending row taps to the constructor callback. The DIFF callback lets the paging
 * base adapter match rows by id and redraw only the rows whose contents changed.
 */
package com.qualalin.jalrozo.ui.search

import app.ui.BindingPagedAdapter
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.qualalin.jalrozo.R
import ui.binding.ItemCurrencyBinding
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import app.ext.inflate

class SearchAdapter (private val callBack: (mode: Int, binding: CurrencyEntity?, sharedView: ImageView?) -> Unit) : BindingPagedAdapter<CurrencyEntity>(DIFF){

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as ItemCurrencyBinding).setCurrency(getItem(position))
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return parent.inflate<ItemCurrencyBinding>(R.layout.item_search).apply {
            root.setOnClickListener {
                // The mode argument is always 3 here, and currency is read from the binding at
                // click time, so it is whichever item this recycled row was last bound to.
                callBack(3, currency, imageView)
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CurrencyEntity>(){
            override fun areItemsTheSame(oldItem: CurrencyEntity, newItem: CurrencyEntity): Boolean =
                newItem.id == oldItem.id
            // Uses ==, so a row is redrawn only when CurrencyEntity's equals reports a difference.
            override fun areContentsTheSame(oldItem: CurrencyEntity, newItem: CurrencyEntity): Boolean =
                newItem == oldItem
        }
    }
}
