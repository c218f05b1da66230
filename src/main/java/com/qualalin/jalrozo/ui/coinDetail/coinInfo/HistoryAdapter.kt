/*
 * Keeps the selected range twice: in selectedId and in each item's isSelected flag.
 * setSelectedHistory keeps the two in step and redraws every row. A tap reads the row's position
 * from the view tag stored under R.string.position, selects that item, and then reports it.
 * getTypeTabName resolves selectedId back to a name, so it returns "" until a range is selected or
 * when the selected id is missing from the list.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinInfo

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ext.inflate
import app.ui.BindingListAdapter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.model.HistoryItem
import ui.binding.ItemHistoryBinding
import ui.binding.ItemHistoryTitleBinding

/**
 * The chart's time-range chips: type 0 is the chart tab's row (item_history), 1 the full-screen
 * chart's (item_history_for_full_chart). A tap selects the range and reports it.
 */
class HistoryAdapter(
    private val type: Int = 0,
    private val onClick: (HistoryItem?) -> Unit
) : BindingListAdapter<HistoryItem>(DIFF_CALLBACK) {

    /**
     * Null until setSelectedHistory is first called.
     */
    private var selectedId: String? = null

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // Type 1 uses the full-screen layout, and every other value falls back to the chart tab's
        // layout.
        val binding: ViewDataBinding = if (type == 1) parent.inflate<ItemHistoryTitleBinding>(R.layout.item_history_for_full_chart)
        else parent.inflate<ItemHistoryBinding>(R.layout.item_history)
        binding.root.setOnClickListener {
            // The tag must hold an Int position, or the cast throws.
            val item = getItem(binding.root.getTag(R.string.position) as Int)
            setSelectedHistory(item.id)
            onClick(item)
        }
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)
        // Only the two binding types inflated above can reach this point.
        when (binding) {
            is ItemHistoryBinding -> binding.setItem(item)
            is ItemHistoryTitleBinding -> binding.setItem(item)
        }
        // The selected look comes from the item's flag, so it survives recycling.
        binding.root.isSelected = item.isSelected
        binding.executePendingBindings()
    }

    fun setSelectedHistory(id: String?) {
        selectedId = id
        // For example, with ids "1D", "7D" and "1M" and id "7D", only the middle item becomes
        // selected. A null id clears every item.
        currentList.forEach { it.isSelected = it.id == id }
        // Every row is rebound, because the old and new selections can sit anywhere in the list.
        notifyDataSetChanged()
    }

    /**
     * The name of the selected range, e.g. "7D", for the chart's price-summary title.
     */
    fun getTypeTabName(): String = currentList.firstOrNull { it.id == selectedId }?.name.orEmpty()

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HistoryItem>() {
            // Ranges are matched by id, the same key that selection uses.
            override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem == newItem
        }
    }
}
