/*
 * Lists widget items on the settings screen and reports which widget the user tapped. Rows are
 * matched by widget id and compared for content by equality. Each row's click handler is tied to
 * its binding, not to an adapter position.
 */
package com.qualalin.jalrozo.ui.main.settings

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ext.inflate
import app.ui.BindingListAdapter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.WidgetEntity
import com.qualalin.jalrozo.db.entity.WidgetItem
import ui.binding.WidgetItemBinding

class SettingsWidgetAdapter(private val callBack: (WidgetEntity?) -> Unit)
    : BindingListAdapter<WidgetItem>(diffCallback) {

    companion object {
        private val diffCallback =
            object : DiffUtil.ItemCallback<WidgetItem>() {

                // Identity is the widget id, so two items whose widget is null count as the same
                // item.
                override fun areItemsTheSame(oldItem: WidgetItem, newItem: WidgetItem) =
                    newItem.widget?.id == oldItem.widget?.id

                override fun areContentsTheSame(oldItem: WidgetItem,
                                                newItem: WidgetItem) = newItem == oldItem
            }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {

        val mBinding = parent.inflate<WidgetItemBinding>(R.layout.item_settings_widget)
        // The item is read at click time, so a recycled row reports the widget bound to it now, or
        // null if there is none.
        mBinding.root.setOnClickListener {
            callBack(mBinding.widgetItem?.widget)
        }
        return mBinding

    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as WidgetItemBinding).widgetItem = getItem(position)
        // Binding runs at once, so the row shows the new item in this layout pass.
        binding.executePendingBindings()
    }
}
