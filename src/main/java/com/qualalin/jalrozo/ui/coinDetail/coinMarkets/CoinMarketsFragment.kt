/*
 * Shows a paged list of market tickers for the coin passed in the arguments. initViews pushes that
 * coin into CoinMarketsViewModel. setupContent builds the adapter before observing tickers;
 * observeTickers needs that order because it writes to the lateinit marketAdapter. Two load-state
 * listeners drive a shimmer placeholder and switch between the list and an empty layout.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinMarkets

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import adapter.CoinMarketAdapter
import app.ext.applyState
import app.ext.showShimmer
import app.ext.viewBinding
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.model.coinMarketsResponse.TickersItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.binding.FragmentCoinMarketsBinding

@AndroidEntryPoint
class CoinMarketsFragment @Inject constructor():
        Hilt_CoinMarketsFragment<FragmentCoinMarketsBinding>(R.layout.fragment_coin_markets) {
    val mBinding: FragmentCoinMarketsBinding by viewBinding(
        FragmentCoinMarketsBinding::bind
    )
    private val viewModel: CoinMarketsViewModel by viewModels()
    lateinit var marketAdapter: CoinMarketAdapter

    override fun initViews() {
        super.initViews()
        // Reads the parcelable that newInstance stored under "coin"; when there are no arguments,
        // null is set.
        viewModel.currentCoin.value = arguments?.getParcelable("coin")
    }

    override fun setupContent() {
        mBinding.viewModel = viewModel
        setupMarkets()
        observeTickers()
    }

    private fun setupMarkets() {
        val recyclerView = mBinding.recyclerMarkets
        marketAdapter = CoinMarketAdapter()
        recyclerView.adapter = marketAdapter
        // The placeholder adapter from showShimmer follows every load state of marketAdapter
        // through the first listener.
        val refreshAdapter = showShimmer(recyclerView, R.layout.item_coin_market_loading)
        marketAdapter.addLoadStateListener { loadState ->
            refreshAdapter?.applyState(loadState)
        }
        // Show the list when it has items, otherwise the empty placeholder once loading is done
        marketAdapter.addLoadStateListener { combinedLoadStates ->
            val hasMarkets = recyclerView.adapter?.itemCount != 0
            // Example: with zero items while refresh is Loading, both the list and the empty
            // layout are hidden. With zero items after loading, only the empty layout shows.
            mBinding.recyclerMarkets.visibility =
                if (hasMarkets) View.VISIBLE else View.GONE
            mBinding.layout.visibility =
                if (hasMarkets || combinedLoadStates.refresh == LoadState.Loading) View.GONE else View.VISIBLE
        }
    }

    private fun observeTickers() {
        viewModel.tickers.observe(
            viewLifecycleOwner
        ) { pagingData: PagingData<TickersItem> ->
            viewLifecycleOwner.lifecycleScope.launch {
                // submitData suspends while this PagingData is displayed, so it runs in the view's
                // lifecycle scope and is cancelled with the view. Each new tickers value starts
                // another launch.
                marketAdapter.submitData(pagingData)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(coin: CoinEntity?): CoinMarketsFragment {
            // The fragment is created by reflection through the no-argument constructor and then
            // given its arguments.
            val fragment = CoinMarketsFragment::class.java.newInstance()
            val args = Bundle().apply {
                putParcelable("coin", coin)
            }
            // A bundle holding the "coin" key is not empty even when coin is null, so arguments
            // are always set here.
            if (!args.isEmpty) {
                fragment.arguments = args
            }
            return fragment
        }
    }
}
