/*
 * Each created binding gets one click listener, which reads binding.transaction at tap time, so
 * recycled rows report their current transaction. bindItem sets the item on the binding, then
 * fills the type, quantity, price and date by hand from the item's entity. Rows are diffed by
 * entity id.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinTransactions

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ext.inflate
import app.ui.BindingListAdapter
import app.util.NumberFormatter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.TransactionItem
import ui.binding.TransactionItemBinding

/**
 * Buy/sell rows; a tap hands the transaction and its two logos to onEdit as action 4.
 */
class TransactionAdapter(
    private val onEdit: (action: Int, item: TransactionItem?, views: Array<View?>?) -> Unit
) : BindingListAdapter<TransactionItem>(DIFF_CALLBACK) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.inflate<TransactionItemBinding>(R.layout.item_transaction)
        binding.root.setOnClickListener {
            // The coin and transaction logos are passed so the edit screen can animate from them.
            onEdit(4, binding.transaction, arrayOf(binding.coinLogo, binding.transactionLogo))
        }
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)
        val entity = item.transactionEntity
        (binding as TransactionItemBinding).setTransaction(item)
        // isBuy picks the label: true shows the buy string and false shows the sell string.
        binding.type.setText(if (entity.isBuy) R.string.transaction_buy else R.string.transaction_sell)
        // For example, a quantity of 0.5 with coin symbol "btc" shows formatPrecise(0.5), a space,
        // then "BTC". A missing coin leaves only the number and a trailing space.
        binding.quantity.text = "${NumberFormatter.formatPrecise(entity.quantity)} ${item.coin?.symbol?.uppercase().orEmpty()}"
        // The currency symbol is upper-cased, or passed as null when the transaction has no
        // currency.
        binding.price.text = NumberFormatter.formatPrecise(entity.transactionPrice, item.transactionCurrency?.symbol?.uppercase())
        // Shown exactly as stored in the entity, with no formatting.
        binding.date.text = entity.transactionDate
        binding.executePendingBindings()
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TransactionItem>() {
            // The entity id identifies a row, so an edited transaction updates in place.
            override fun areItemsTheSame(oldItem: TransactionItem, newItem: TransactionItem) =
                oldItem.transactionEntity.id == newItem.transactionEntity.id

            // Relies on TransactionItem's equals to decide whether a row must be rebound.
            override fun areContentsTheSame(oldItem: TransactionItem, newItem: TransactionItem) = oldItem == newItem
        }
    }
}
