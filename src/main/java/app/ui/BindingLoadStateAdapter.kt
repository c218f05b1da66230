/*
 * Base LoadStateAdapter for paging load-state rows. Subclasses build a data binding for a given
 * load state, and the adapter wraps it in the nested LoadStateViewHolder. On each bind it tags the
 * root with the state's text before bindLoadState runs.
 */
package app.ui

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.jalrozo.R

abstract class BindingLoadStateAdapter : LoadStateAdapter<BindingLoadStateAdapter.LoadStateViewHolder<*>>() {

    abstract fun createBinding(parent: ViewGroup, loadState: LoadState): ViewDataBinding

    fun createLoadStateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder<ViewDataBinding> {
        return LoadStateViewHolder(createBinding(parent, loadState))
    }

    protected abstract fun bindLoadState(binding: ViewDataBinding, loadState: LoadState)

    override fun onBindViewHolder(holder: LoadStateViewHolder<*>, loadState: LoadState) {
        // Unlike the item adapters, this tag under R.string.position holds the load state's string
        // form, not an index.
        holder.binding.root.setTag(R.string.position, loadState.toString())
        bindLoadState(holder.binding, loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder<*> {
        return createLoadStateViewHolder(parent, loadState)
    }

    open class LoadStateViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
}
