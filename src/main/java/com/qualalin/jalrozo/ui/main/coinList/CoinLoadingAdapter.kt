/*
 * Supplies the rows shown for a paging load state, each one a skeleton item inflated from
 * item_coin_loading.
 */
package com.qualalin.jalrozo.ui.main.coinList

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.BindingLoadStateAdapter
import com.qualalin.jalrozo.R
import ui.binding.ItemCoinSkeletonBinding
import app.ext.inflate
import androidx.paging.LoadState

class CoinLoadingAdapter : BindingLoadStateAdapter() {
    override fun createBinding(parent: ViewGroup, loadState: LoadState): ViewDataBinding = parent.inflate<ItemCoinSkeletonBinding>(R.layout.item_coin_loading)
    /**
     * Starts the skeleton on every bind, whatever the load state.
     */
    override fun bindLoadState(binding: ViewDataBinding, loadState: LoadState) = (binding as ItemCoinSkeletonBinding).let {
        it.skeletonLayout.showSkeleton()
    }
}
