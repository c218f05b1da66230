/*
 * Runs the search screen: it sets a mode from the navigation args on the ViewModel, feeds typed
 * text into the ViewModel query and reloads a paged result list, and shows a wrapping trending
 * list while the query is empty. Text changes, the IME search key and the toolbar cancel item all
 * lead to performSearch, which logs the query, stores it, reloads the adapter and updates the
 * trending block's visibility. The ViewModel emits PagingData, which is submitted in the view's
 * lifecycle scope, while a shimmer follows the adapter's load states. Taps on trending items, and
 * on search results only in mode 1, call applyToViews and log an analytics event.
 */
package com.qualalin.jalrozo.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import com.faltenreich.skeletonlayout.Skeleton
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.qualalin.jalrozo.R
import ui.binding.FragmentSearchBinding2 as FragmentSearchBinding
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import dagger.hilt.android.AndroidEntryPoint
import app.ext.applyState
import app.ext.applyToViews
import app.ext.observeEventFragment
import app.ext.showShimmer
import app.ext.viewBinding
import kotlinx.coroutines.launch
import app.common.LoadState
import app.util.AnalyticsLogger

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>(R.layout.fragment_search) {
    private val mBinding by viewBinding(ViewBindingFactory)
    private val viewModel by viewModels<SearchViewModel>()
    private val args by navArgs<SearchFragmentArgs>()

    // Adapters
    private lateinit var searchAdapter: SearchAdapter
    private lateinit var trendingSearchAdapter: TrendingSearchAdapter


    /**
     * Order matters: setupSearchAdapter must run before any text change reaches performSearch, and
     * setupTrendingList must run before observeTrending, because both use lateinit adapters that
     * throw if they are read before they are assigned.
     */
    override fun setupContent() {
        // Binding
        mBinding.viewModel = viewModel

        // Set mode
        updateSearchMode()

        // Toolbar
        setupToolbar()

        // Search Text Input
        setupSearchInput()

        // Search List
        setupSearchAdapter()

        // Trending List
        setupTrendingList()
        observeTrending()

        // Search Results
        observeResults()
    }


    private fun updateSearchMode() {
        viewModel.mode.value = args.searchType

        // Only mode 1 loads trending searches, mode 4 calls both resets, and any value outside 1
        // to 4 resets nothing.
        when(viewModel.mode.value){
            1 -> {
                viewModel.resetCurrencySource()

                // Trend aramaları yükle
                viewModel.loadTrending()
            }

            3 -> viewModel.resetCoinSource()

            4 -> {
                viewModel.resetCurrencySource()

                viewModel.resetCoinSource()
            }

            2 -> viewModel.resetCurrencySource()
        }
    }

    /**
     * Converts the fragment's root view into the generated binding for the viewBinding delegate.
     */
    private object ViewBindingFactory : (View) -> FragmentSearchBinding {
        override fun invoke(p1: View): FragmentSearchBinding = FragmentSearchBinding.bind(p1)
    }


    private fun setupToolbar(){
        findNavController().let{controller ->
            mBinding.toolbar.run {
                setupWithNavController(controller)
                inflateMenu(R.menu.menu_search)
                setOnMenuItemClickListener { item ->
                    onToolbarItemClick(item)
                }
                // Sets the cancel item's visibility from the stored query, which the ViewModel
                // keeps when the view is recreated, so an earlier non-empty search still shows it.
                menu?.findItem(R.id.item_cancel)?.isVisible = !viewModel.query.value.isNullOrEmpty()
            }
        }
    }

    private fun onToolbarItemClick(item: MenuItem): Boolean{
        when(item.itemId){
            android.R.id.home ->  findNavController().navigateUp()
            R.id.item_cancel -> clearSearch()
        }
        // Returns true for every item, so ids not handled above are also treated as consumed.
        return true
    }

    private fun setupSearchInput(){
        mBinding.searchText.run {
            requestFocus()
            addTextChangedListener(object: TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    mBinding.toolbar.menu?.findItem(R.id.item_cancel)?.run {
                        isVisible = !s.isNullOrEmpty()
                    }
                    viewModel.query.value = s.toString()
                    // Every keystroke runs a full search, e.g. typing "btc" calls performSearch
                    // for "b", "bt" and "btc".
                    performSearch(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch(viewModel.query.value!!)
                }
                // Returning false leaves the action unconsumed, so the default handling for the
                // key still runs.
                false
            }
        }
    }

    private fun setupSearchAdapter(){
        mBinding.rvSearch.let{list ->
            searchAdapter = SearchAdapter{ _, binding, view ->
                // Only mode 1 opens the clicked coin
                if (viewModel.mode.value == 1) {
                    applyToViews(CoinEntity(binding), arrayOf(view))
                    AnalyticsLogger.logSearchItemClick(binding)
                }
            }

            list.adapter = searchAdapter

            // Shimmer uygular.
            val shimmer = showShimmer(list, R.layout.item_search_loading)
            // The shimmer may be null, and then load states are ignored; otherwise every
            // CombinedLoadStates update is passed to applyState.
            searchAdapter.addLoadStateListener(LoadStateCallback(shimmer))
        }
    }

    private fun setupTrendingList(){
        mBinding.rvSearchHistory.let { list ->
            list.layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.SPACE_AROUND
            }
            // Unlike the search list, trending taps act in every mode.
            trendingSearchAdapter = TrendingSearchAdapter{ _, binding, view ->
                applyToViews(CoinEntity(binding), arrayOf(view))
                AnalyticsLogger.logSearchItemClick(binding)
            }
            list.adapter = trendingSearchAdapter
        }
    }

    private fun observeTrending(){
        observeEventFragment(viewModel.trendingResult) {
            trendingSearchAdapter.submitList(it.data)
            // The trending block is shown only when the latest trending load succeeded.
            mBinding.contentLayout.visibility = if (it.status == LoadState.SUCCESS) View.VISIBLE else View.GONE
        }
    }

    private fun observeResults(){
        viewModel.results.observe(viewLifecycleOwner) {
            submitResults(it)
        }
    }
    /**
     * submitData suspends while this PagingData is in use, so it is launched in the view lifecycle
     * scope, which cancels it when the view is destroyed, and a newer submission replaces the
     * previous one.
     */
    private fun submitResults(p: PagingData<CurrencyEntity>) = viewLifecycleOwner.lifecycleScope.launch {
        searchAdapter.submitData(p)
    }


    private fun clearSearch(){
        mBinding.searchText.setText("")
        performSearch("")
    }

    private fun performSearch(q: String) {
        AnalyticsLogger.logSearchQuery(q)
        viewModel.query.value = q
        // refresh() reloads the current paging source, so the list also updates when a search
        // repeats the same text.
        searchAdapter.refresh()
        mBinding.rvSearch.scrollToPosition(0)
        // Example: q = "" with trending status SUCCESS shows the trending block, while any
        // non-empty q, or a trending load that failed or has not finished, hides it.
        mBinding.contentLayout.visibility = if(q.isEmpty() && viewModel.trendingResult.value?.status == LoadState.SUCCESS) View.VISIBLE else View.GONE
    }

    /**
     * Holds the shimmer for the adapter's load-state listener.
     */
    private class LoadStateCallback(private val shimmer: Skeleton?) : (CombinedLoadStates) -> Unit {
        override fun invoke(loadState: CombinedLoadStates) {
            shimmer?.applyState(loadState)
        }
    }
}
