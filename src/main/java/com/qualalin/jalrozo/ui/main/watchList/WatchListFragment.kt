/*
 * Shows the user's watch list of coins in a recycler view and turns list and toolbar actions into
 * navigation, removal prompts or analytics. setupContent wires it together: toolbar menu, an
 * adapter whose click callback dispatches on an action code, pull-to-refresh and observers. Each
 * list emitted by the view model replaces the adapter's contents and switches between the list and
 * an empty container. Two coroutines listen on the view model's event bus, one toggling the
 * adapter's shared visibility field and one reloading the list.
 */
package com.qualalin.jalrozo.ui.main.watchList

import android.view.MenuItem

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController

import com.qualalin.jalrozo.R
import ui.binding.FragmentWatchListBinding
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.model.events.ChangeListItemBgEvent
import com.qualalin.jalrozo.model.events.CurrencyChangedEvent
import com.qualalin.jalrozo.ui.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import app.util.AnalyticsLogger
import app.ext.applyToViews
import app.ext.showSnackbar as displaySnackBar
import app.ext.observeLiveDataFragment
import app.ext.viewBinding

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WatchListFragment @Inject constructor() :
    Hilt_WatchListFragment<FragmentWatchListBinding>(R.layout.fragment_watch_list) {

    /**
     * The adapter receives this view model's visibility field and live data, so both share the
     * same state.
     */
    private val viewModel by viewModels<WatchListViewModel>()

    val mBinding: FragmentWatchListBinding by viewBinding(FragmentWatchListBinding::bind)
    private val args: WatchListFragmentArgs by navArgs()

    override fun initViews() {
        super.initViews()
        // setupToolbar later reads the view model's isVisible flag to decide on back navigation.
        viewModel.setVisible(args.existBack)
    }

    override fun setupContent() {
        mBinding.viewModel = viewModel
        setupToolbar()
        // Must run before observeWatchList, whose observer casts recyclerView.adapter to
        // WatchCoinAdapter; a missing adapter would make that cast throw.
        setupAdapter()
        setupSwipeRefresh()
        observeWatchList()
        collectListItemBgChanges()
        collectCurrencyChanges()
    }

    private fun refreshData() {
        viewModel.refreshWatchList()
        // The spinner is cleared as soon as the refresh call returns, not when new data arrives;
        // the list itself updates through the watchCoins observer.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    private fun setupSwipeRefresh() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    private fun setupAdapter() {
        val adapter = WatchCoinAdapter(viewModel.visibilityField, viewModel.visibilityLiveData) {

                actionCode, item, view  ->

            when (actionCode) {
                // Code 1 applies the coin to the tapped view and logs the click, code 2 asks for
                // removal confirmation, and code 11 opens the detail screen; any other code is
                // ignored.
                1 -> {
                    applyToViews(item?.coin, arrayOf(view))
                    AnalyticsLogger.logWatchItemClick(item?.coin)
                }
                2 -> confirmRemove(item?.coin)
                11 -> navigateToDetail(item?.coin)
            }
        }

        mBinding.recyclerView.adapter = adapter
    }

    private fun setupToolbar() {
        mBinding.appBar.getToolbar()?.inflateMenu(R.menu.menu_watch_list)
        mBinding.appBar.getToolbar()?.setOnMenuItemClickListener { onToolbarMenuItemClick(it) }

        with(viewModel) {
            // Inside with(viewModel) this is the view model's property, not a View's.
            if (isVisible) {
                findNavController().let { navController ->

                    mBinding.appBar.getToolbar()?.setupWithNavController(navController)

                    // When back navigation is set up, the all-coins item is hidden; otherwise it
                    // stays in the menu.
                    mBinding.appBar.getToolbar()?.menu?.findItem(R.id.item_all_coins)?.isVisible = false
                }
            }
        }
    }

    private fun onToolbarMenuItemClick(menuItem: MenuItem): Boolean {
        // Every click is reported as handled, including ids matched by neither branch.
        when (menuItem.itemId) {

            R.id.item_search -> {
                findNavController().navigate(
                    R.id.action_to_search,
                    bundleOf("search_type" to 1)
                )
            }

            R.id.item_all_coins -> {
                findNavController().navigate(
                    R.id.action_to_all_coins,
                    bundleOf("exist_back" to true)
                )
            }

        }

        return true
    }

    private fun observeWatchList() {
        observeLiveDataFragment(viewModel.watchCoins) { watchList ->
            (mBinding.recyclerView.adapter as WatchCoinAdapter).submitList(watchList)

            // Exactly one of the list and the empty container is visible, chosen by whether the
            // list is empty.
            mBinding.swipeRefreshLayout.isVisible = watchList.isNotEmpty()
            mBinding.container.isVisible = watchList.isEmpty()
        }
    }

    private fun navigateToDetail(item: CoinEntity?) {
        // The coin goes into the bundle under "coin" even when it is null.
        findNavController().navigate(R.id.action_coinlist_to_coinListItemDetail, bundleOf("coin" to item))
    }

    private fun confirmRemove(item: CoinEntity?) {
        mBinding.executePendingBindings()
        // The host must be MainActivity, or the cast throws. The removal runs only if the snackbar
        // action is tapped, and a second snackbar then confirms it. Locale.US keeps the uppercased
        // symbol independent of the device locale.
        displaySnackBar(getString(R.string.question_remove_watchlist, item?.symbol?.uppercase(Locale.US)), (activity as MainActivity).mBinding.bottomNav, action = {
            viewModel.removeFromWatchList(item)
            displaySnackBar(getString(R.string.removed_watch_list, item?.symbol?.uppercase(Locale.US)), (activity as MainActivity).mBinding.bottomNav)

        })
    }

    private fun collectListItemBgChanges() {
        // Both collectors run in the view's lifecycleScope, so they stop with the view and
        // setupContent starts them again with the next one.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only ChangeListItemBgEvent values pass, and their isShow value goes to the
            // visibility field the adapter holds.
            viewModel.bus.events.asSharedFlow()
                .filter { it is ChangeListItemBgEvent }
                .map { it as ChangeListItemBgEvent }
                .collect { event ->
                    viewModel.visibilityField.set(event.isShow)
                }
        }
    }

    private fun collectCurrencyChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bus.events.asSharedFlow()
                .filter { it is CurrencyChangedEvent }
                .map { it as CurrencyChangedEvent }
                .collect {
                    // The reloaded list reaches the screen through the watchCoins observer.
                    viewModel.refreshWatchList()
                }
        }
    }
}
