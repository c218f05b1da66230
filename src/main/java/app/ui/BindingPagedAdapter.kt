/*
 * Base PagingDataAdapter that builds BindingViewHolder instances from subclass bindings. On bind
 * it tags the root with the position and then calls bindItem.
 */
package app.ui

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.jalrozo.R

abstract class BindingPagedAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding
    fun createBindingViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(createBinding(parent, viewType))
    }
    protected abstract fun bindItem(binding: ViewDataBinding, position: Int)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from createBindingViewHolder; a holder of any other
        // type throws ClassCastException.
        val h = (holder as BindingViewHolder<*>)
        h.binding.root.setTag(R.string.position, position)
        // bindItem receives the holder's bindingAdapterPosition, while the tag stores the position
        // argument passed in.
        bindItem(h.binding, h.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBindingViewHolder(parent, viewType)
    }
}
