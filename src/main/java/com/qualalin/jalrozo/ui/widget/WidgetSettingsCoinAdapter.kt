/*
 * Shows a widget's coin rows as data-bound items and turns each row's three buttons into callback
 * calls. setCoinList hands the new list to the base adapter, which compares it with the old one
 * using the callback below.
 */
package com.qualalin.jalrozo.ui.widget

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ext.inflate
import app.ui.BindingListAdapter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.WidgetCoinEntity
import ui.binding.WidgetCoinItemBinding

/**
 * The coin rows of a widget's settings screen. The callback gets an action code and the row's
 * coin: 1 pick the coin, 6 pick the currency, 7 remove the row.
 */
class WidgetSettingsCoinAdapter(private val callBack: (Int, WidgetCoinEntity?) -> Unit) :
    BindingListAdapter<WidgetCoinEntity>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<WidgetCoinEntity>() {
            // Rows count as the same entity when their ids match, so an edited coin keeps its row
            // instead of being removed and inserted again.
            override fun areItemsTheSame(oldItem: WidgetCoinEntity, newItem: WidgetCoinEntity) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: WidgetCoinEntity, newItem: WidgetCoinEntity) =
                oldItem == newItem
        }
    }

    fun setCoinList(coins: List<WidgetCoinEntity>?) = submitList(coins)

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.inflate<WidgetCoinItemBinding>(R.layout.item_widget_settings_coin)
        // Each listener reads binding.widgetCoin when the click happens, so a recycled row reports
        // the coin bound to it now, not the one it first showed.
        binding.btnSelectCoin.setOnClickListener { callBack(1, binding.widgetCoin) }
        binding.btnSelectCurrency.setOnClickListener { callBack(6, binding.widgetCoin) }
        binding.btnRemove.setOnClickListener { callBack(7, binding.widgetCoin) }
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as WidgetCoinItemBinding).setWidgetCoin(getItem(position))
        // Applies the new coin to the views at once rather than on the next frame, so a rebound
        // row never shows its old coin.
        binding.executePendingBindings()
    }
}
