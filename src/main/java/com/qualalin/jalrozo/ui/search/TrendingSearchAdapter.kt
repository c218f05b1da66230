/*
 * Shows currency entities as list items built through data binding and reports each item click to
 * a callback supplied by the caller. createBinding inflates an item and attaches its click handler
 * once. bindItem then sets the bound currency for each position. Under a flexbox layout manager,
 * bindItem also adjusts the item's flex parameters. The diff callback matches items by id first,
 * then compares their contents.
 */
package com.qualalin.jalrozo.ui.search

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ui.BindingListAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import ui.binding.CurrencyItemBinding
import app.ext.inflate

class TrendingSearchAdapter(
    private val clickListener: (Int, CurrencyEntity?, ImageView) -> Unit) : BindingListAdapter<CurrencyEntity>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CurrencyEntity>() {
            // Rows whose id is unchanged count as the same item, so a changed currency animates in
            // place instead of being removed and re-added.
            override fun areItemsTheSame(oldItem: CurrencyEntity, newItem: CurrencyEntity): Boolean =
                newItem.id == oldItem.id

            // Compares contents with equals, so any difference in the entity causes the row to be
            // rebound.
            override fun areContentsTheSame(oldItem: CurrencyEntity, newItem: CurrencyEntity): Boolean =
                newItem == oldItem
        }
    }

    @SuppressLint("WrongConstant")
    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val bnd = binding as CurrencyItemBinding
        bnd.currency = getItem(position)

        // Only items laid out by a flexbox manager get these parameters, and other layout managers
        // keep their params as they are.
        if (bnd.root.layoutParams is FlexboxLayoutManager.LayoutParams) {

            val p = bnd.root.layoutParams as FlexboxLayoutManager.LayoutParams


            p.flexGrow = 1f
            p.alignSelf = 1


        }

    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.inflate<CurrencyItemBinding>(R.layout.item_trending_search)
        // The handler reads binding.currency at click time, so after recycling it reports the
        // currency bound last, not the one present at creation.
        binding.root.setOnClickListener { onItemClick(binding, it) }
        return binding
    }

    private fun onItemClick(binding: CurrencyItemBinding, view: View) {
        // Always sends the code 3, together with the icon view for the caller to use.
        clickListener(3, binding.currency, binding.icon)
    }

}
