package com.qualalin.jalrozo.ui.main.coinList

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import base.BindingLoadStateAdapter
import com.qualalin.jalrozo.R
import databinding.ItemCoinLoadingBinding
import ext.bindingInflate
import w0.t_2

class CoinLoadingAdapter : BindingLoadStateAdapter() {
    override fun createBinding(parent: ViewGroup, loadState: t_2): ViewDataBinding = parent.bindingInflate<ItemCoinLoadingBinding>(R.layout.item_coin_loading)
    /**
     * The skeleton is started on every bind, whatever the load state.
     */
    override fun bindLoadState(binding: ViewDataBinding, loadState: t_2) = (binding as ItemCoinLoadingBinding).let {
        it.skeletonLayout.b()
    }
}
