/*
 * Base ListAdapter that wraps subclass-made data bindings in BindingViewHolder. On each bind it
 * tags the root view with its adapter position under R.string.position, then hands the binding and
 * position to bindItem.
 */
package app.ui

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.qualalin.jalrozo.R

abstract class BindingListAdapter<T>(itemCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BindingViewHolder<*>>(itemCallback) {

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding
    fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder(createBinding(parent, viewType))
    }

    protected abstract fun bindItem(binding: ViewDataBinding, position: Int)

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // The tag is rewritten on every bind, so a recycled view never keeps an old position.
        holder.binding.root.setTag(R.string.position, position)
        bindItem(holder.binding, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return createBindingViewHolder(parent, viewType)
    }
}
