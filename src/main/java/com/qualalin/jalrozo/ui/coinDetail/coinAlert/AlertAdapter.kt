/*
 * Listeners are attached once per created binding and read binding.alertItem only when tapped. A
 * recycled row therefore reports the alert it currently shows, not the one it was created for.
 * bindItem sets that item on the binding and then writes the description and switch state by hand.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinAlert

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ext.inflate
import app.ui.BindingListAdapter
import app.util.NumberFormatter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.AlertItem
import ui.binding.AlertItemBinding

/**
 * Price alert rows: a tap opens the alert (action 4, with its coin and currency icons for the
 * transition), a long press deletes it (action 5).
 */
class AlertAdapter(
    private val callback: (action: Int, item: AlertItem?, views: Array<View?>?) -> Unit
) : BindingListAdapter<AlertItem>(DIFF_CALLBACK) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.inflate<AlertItemBinding>(R.layout.item_alert)
        binding.root.setOnClickListener {
            // The two views are handed to the callback so the opened screen can animate from them.
            callback(4, binding.alertItem, arrayOf(binding.coinImage, binding.currencyImage))
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        binding.root.setOnLongClickListener { callback(5, binding.alertItem, null); true }
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)
        (binding as AlertItemBinding).setAlertItem(item)
        val entity = item.alertEntity
        // Both symbols are upper-cased, for example "BTC/USD".
        val pair = "${item.coin?.symbol?.uppercase()}/${item.currency?.symbol?.uppercase()}"
        // A bound that is null or not above zero is dropped. With aboveValue 50000 and belowValue
        // 0, the text is the pair, two spaces, then "> " followed by formatCompact(50000).
        binding.alertDescText.text = listOfNotNull(
            pair,
            entity.aboveValue?.takeIf { it > 0.0 }?.let { "> ${NumberFormatter.formatCompact(it)}" },
            entity.belowValue?.takeIf { it > 0.0 }?.let { "< ${NumberFormatter.formatCompact(it)}" }
        ).joinToString("  ")
        // Set by hand on each bind, so a recycled row never keeps the previous alert's switch
        // state.
        binding.switchActive.isChecked = entity.isActive
        binding.executePendingBindings()
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AlertItem>() {
            // Rows are matched by alert id, so an edited alert updates its row in place instead of
            // being replaced.
            override fun areItemsTheSame(oldItem: AlertItem, newItem: AlertItem) =
                oldItem.alertEntity.id == newItem.alertEntity.id

            // Relies on AlertItem's equals to decide whether a row must be rebound.
            override fun areContentsTheSame(oldItem: AlertItem, newItem: AlertItem) = oldItem == newItem
        }
    }
}
