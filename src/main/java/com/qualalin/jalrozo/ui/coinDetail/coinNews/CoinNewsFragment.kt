/*
 * Shows a paged news list for one coin inside the coin detail screen. The coin comes in through
 * the "coin" argument and is pushed into the view model in initViews, which makes the view model
 * build the paged news that is then submitted to the adapter. The saved URL list from the view
 * model feeds the adapter's bookmark marks. Adapter callbacks either toggle a bookmark through the
 * view model or open the article in BrowserActivity. setupRecyclerView has to run before both
 * observers, because they use the lateinit newsAdapter.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinNews

import adapter.NewsAdapter
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.qualalin.jalrozo.R
import ui.binding.FragmentCoinNewsBinding
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.NewsEntity
import com.qualalin.jalrozo.ui.browser.BrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ext.applyState
import app.ext.observeLiveDataFragment
import app.ext.showDialog
import app.ext.showShimmer
import app.ext.startActivityWithTransitions
import app.ext.viewBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.util.AnalyticsLogger

@AndroidEntryPoint
class CoinNewsFragment : Hilt_CoinNewsFragment<FragmentCoinNewsBinding>(R.layout.fragment_coin_news) {
    private val viewModel: CoinNewsViewModel by viewModels()
    private lateinit var newsAdapter: NewsAdapter
    val mBinding: FragmentCoinNewsBinding by viewBinding(FragmentCoinNewsBinding::bind)

    override fun initViews() {
        super.initViews()
        // Setting this value starts the news pager in the view model, so no news loads until this
        // line runs.
        viewModel.coinLiveData.value = arguments?.getParcelable("coin")
    }

    override fun setupContent() {
        mBinding.viewModel = viewModel

        // The adapter has to be created first, since both observers below read newsAdapter and
        // would fail on an uninitialized lateinit property.
        setupRecyclerView()
        observeNews()
        observeSymbols()
    }

    private fun observeNews() {
        viewModel.newsLiveData.observe(viewLifecycleOwner) {
            it.submitNews()
        }
    }

    private fun PagingData<NewsEntity>.submitNews() {
        viewLifecycleOwner.lifecycleScope.launch {
            newsAdapter.submitData(this@submitNews)
            newsAdapter.refresh()
        }
    }

    private fun setupRecyclerView() {
        val rvNews = mBinding.recyclerComments
        newsAdapter = NewsAdapter { actionType, entity ->
            // 9: toggle bookmark, 8: open the article
            when (actionType) {
                9 -> {
                    // An item that is already bookmarked asks for confirmation first, and saveNews
                    // then toggles it off.
                    if (entity?.isBookmark == true) {
                        showDialog(
                            messageResId = R.string.remove_bookmark_message, positiveResId = R.string.yes,
                            positiveAction = {
                                viewModel.saveNews(entity)
                                showDialog(messageResId = R.string.removed_successfully)
                            }
                        )
                    } else {
                        // The current coin's image is copied onto the article before saving, so
                        // the saved entry carries it.
                        viewModel.coinLiveData.value.apply {
                            entity?.coinImage = this?.image
                        }
                        viewModel.saveNews(entity)
                        showDialog(
                            messageResId = R.string.saved_successfully,
                            positiveResId = R.string.view_saved,
                            positiveAction = {
                                rvNews.findNavController().navigate(
                                    R.id.action_to_news,
                                    bundleOf("news_type" to 1)
                                )
                            }
                        )
                    }
                }
                8 -> {
                    startActivityWithTransitions(BrowserActivity::class.java, bundleOf("url" to entity?.url))
                    AnalyticsLogger.logNewsClick(entity, "coin_news")
                }
            }
        }
        mBinding.recyclerComments.adapter = newsAdapter
        // The shimmer placeholder gets every load state from the adapter through applyState.
        val loading = showShimmer(rvNews, R.layout.item_coin_news_loading)
        newsAdapter.addLoadStateListener {
            loading?.apply { applyState(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            newsAdapter.loadStateFlow.collect {
                // The list shows when the adapter has items or has no adapter. The empty layout
                // shows only when it has zero items and refresh is not Loading. During a first
                // load with zero items, neither is visible.
                mBinding.recyclerComments.isVisible =
                    rvNews.adapter == null || rvNews.adapter?.itemCount != 0
                mBinding.layout.isVisible =
                    rvNews.adapter != null && rvNews.adapter?.itemCount == 0 && it.refresh !is LoadState.Loading
            }
        }
    }

    private fun observeSymbols() {
        // Saved URLs are passed to the adapter so that it can mark which items are bookmarked.
        observeLiveDataFragment(viewModel.coinSymbols) { symbols ->
            newsAdapter.setBookmarkUrls(symbols)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(coin: CoinEntity?): CoinNewsFragment = CoinNewsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("coin", coin)
            }.takeIf { !it.isEmpty }
        }
    }
}
