/*
 * Shows a paged coin list driven by CoinListViewModel's request, which holds the sort option and
 * the category. The sort row and the filter sheet both write a changed copy of that request, and
 * each PagingData that coinResults emits is submitted to coinAdapter. The RecyclerView
 * concatenates the premium card, the coin rows and a load-state footer, so a visible card moves
 * every coin row down by one position. The activity-scoped MainViewModel supplies the billing
 * state for the card and starts the purchase. Watched symbols are pushed into coinAdapter
 * separately from the pages.
 */
package com.qualalin.jalrozo.ui.main.coinList

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ext.applyState
import app.ext.applyToViews
import app.ext.inflate
import app.ext.observeLiveDataFragment
import app.ext.showShimmer
import app.ext.viewBinding
import app.ui.BindingListAdapter
import app.ui.BindingViewHolder
import app.coins.BillingStatus
import app.util.AnalyticsLogger
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.model.CoinSortOption
import com.qualalin.jalrozo.model.coinCategoryResponse.CoinCategory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualalin.jalrozo.ui.main.MainViewModel
import com.qualalin.jalrozo.ui.main.bindPriceLabels
import com.qualalin.jalrozo.ui.main.isPackageOffered
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ui.binding.CoinCategoryBinding
import ui.binding.DialogFilterBinding
import ui.binding.FragmentCoinListBinding
import ui.binding.ItemPremiumBinding

/**
 * The paged coin list: sort options above, the category filter in the toolbar, the "Pro" card on top of the list while a
 * package is offered and not bought, a skeleton while the first page loads and a loading row at the end.
 * Callback codes of CoinListAdapter: 1 opens the detail, 2 toggles the watch, 11 the quick view.
 */
@AndroidEntryPoint
class CoinListFragment : Hilt_CoinListFragment<FragmentCoinListBinding>(R.layout.fragment_coinlist) {

    private val viewModel by viewModels<CoinListViewModel>()
    /**
     * Scoped to the activity, so billing state and the purchase flow belong to the activity rather
     * than to this fragment.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val mBinding by viewBinding(FragmentCoinListBinding::bind)
    /**
     * existBack decides whether the toolbar gets navigation.
     */
    private val args by navArgs<CoinListFragmentArgs>()

    /**
     * Set in setupCoinList, which setupContent calls before registering the refresh listener and
     * the observers that use it.
     */
    private lateinit var coinAdapter: CoinListAdapter
    /**
     * Built with the fragment instance. requireActivity runs only when the card is tapped, while
     * the fragment is attached.
     */
    private val premiumAdapter = PremiumAdapter { mainViewModel.startBilling(requireActivity()) }

    override fun setupContent() {
        mBinding.viewModel = viewModel
        setupToolbar()
        setupSortOptions()
        setupCoinList()
        mBinding.srlCoinList.setOnRefreshListener {
            // Reloads the pages through the paging library. The swipe spinner is dropped at once
            // and the adapter's load states drive the progress shown.
            coinAdapter.refresh()
            mBinding.srlCoinList.isRefreshing = false
        }
        viewModel.coinResults.observe(viewLifecycleOwner) {
            // submitData suspends while it collects a PagingData, so it runs in a coroutine bound
            // to the view lifecycle. A newer submission supersedes the older one inside the paging
            // library.
            viewLifecycleOwner.lifecycleScope.launch { coinAdapter.submitData(it) }
        }
        observeLiveDataFragment(viewModel.watchList) { coinAdapter.setWatchedSymbols(it) }
        // Every billing state is forwarded, and PremiumAdapter decides whether its card is
        // inserted, removed or refreshed.
        observeLiveDataFragment(mainViewModel.getBillingState()) { premiumAdapter.show(it) }
    }

    private fun setupToolbar() {
        // Opened from the watch list (exist_back): the toolbar gets the back arrow.
        if (args.existBack) mBinding.appbar.getToolbar()?.setupWithNavController(findNavController())
        // Any menu item other than the filter is consumed without action.
        mBinding.appbar.getToolbar()?.apply {
            inflateMenu(R.menu.menu_coin_list)
            setOnMenuItemClickListener { if (it.itemId == R.id.item_filter) showCategoryFilter(); true }
        }
    }

    /**
     * The category filter (dialog_coinlist_filter): a tap picks one category (a second tap drops
     * it), Apply reloads the list with the request's category; no category lists them all.
     */
    private fun showCategoryFilter() {
        val dialog = BottomSheetDialog(requireContext())
        val filter = DataBindingUtil.inflate<DialogFilterBinding>(layoutInflater, R.layout.dialog_coinlist_filter, null, false)
        // Starts from the category already applied, so reopening the sheet shows it as picked.
        var picked = viewModel.request.value?.category
        val adapter = CategoryAdapter { category ->
            picked = if (picked == category.categoryId) null else category.categoryId
            picked
        }
        filter.root.findViewById<RecyclerView>(R.id.rv_categoy).adapter = adapter
        viewModel.categories.observe(viewLifecycleOwner) { list ->
            list.forEach { it.isSelected.set(it.categoryId == picked) }
            adapter.submitList(list)
        }
        viewModel.loadCategories()
        filter.root.findViewById<View>(R.id.btn_apply).setOnClickListener {
            // Only Apply writes the request, so closing the sheet any other way keeps the old
            // category. copy keeps the sort option.
            viewModel.request.value = viewModel.request.value?.copy(category = picked)
            // The list jumps to the top because the new result replaces the old pages.
            mBinding.rvCoinList.scrollToPosition(0)
            dialog.dismiss()
        }
        dialog.setContentView(filter.root)
        dialog.show()
    }

    /** Rows of item_coin_category; onPick returns the category id now picked, or null. */
    private class CategoryAdapter(private val onPick: (CoinCategory) -> String?) : BindingListAdapter<CoinCategory>(
        object : DiffUtil.ItemCallback<CoinCategory>() {
            override fun areItemsTheSame(oldItem: CoinCategory, newItem: CoinCategory) = oldItem.categoryId == newItem.categoryId
            override fun areContentsTheSame(oldItem: CoinCategory, newItem: CoinCategory) = oldItem == newItem
        }) {

        override fun bindItem(binding: ViewDataBinding, position: Int) {
            (binding as CoinCategoryBinding).item = getItem(position)
            // A null selection flag counts as not selected.
            binding.root.isSelected = getItem(position).isSelected.get() == true
        }

        override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
            parent.inflate<CoinCategoryBinding>(R.layout.item_coin_category).apply {
                root.setOnClickListener {
                    // item is the category this row last bound. Only rows whose id equals the
                    // returned value are marked, so at most one row is selected, and none after a
                    // second tap.
                    val picked = onPick(item!!)
                    currentList.forEach { it.isSelected.set(it.categoryId == picked) }
                    // Every row is rebound, because the old pick may be anywhere in the list.
                    notifyItemRangeChanged(0, itemCount)
                }
            }
    }

    private fun setupSortOptions() {
        val selected = viewModel.request.value?.sortOption
        // An option starts selected only if its id equals the request's sort option, so none is
        // selected while the request is null.
        val options = SORT_OPTIONS.map { CoinSortOption(it.first, it.second).apply { isSelected.set(it.first == selected) } }
        mBinding.rvSortOption.adapter = CoinSortOptionAdapter { option ->
            viewModel.request.value = viewModel.request.value?.copy(sortOption = option.id)
            // The list returns to the top because a new order replaces the old pages.
            mBinding.rvCoinList.scrollToPosition(0)
        }.apply { submitList(options) }
    }

    private fun setupCoinList() {
        coinAdapter = CoinListAdapter(viewModel.listItemBgVisible, viewModel.changesVisible) { type, coin, view ->
            when (type) {
                1 -> applyToViews(coin, arrayOf<View?>(view))
                2 -> viewModel.watchCoin(coin)
                // The quick view receives the tapped coin as the "coin" argument of the navigation
                // action.
                11 -> findNavController().navigate(R.id.action_coinlist_to_coinListItemDetail, bundleOf("coin" to coin))
            }
        }
        // Order matters: the card comes first, then the coin rows, then the loading footer, which
        // shows coinAdapter's append state.
        mBinding.rvCoinList.adapter = ConcatAdapter(premiumAdapter, coinAdapter.withLoadStateFooter(CoinLoadingAdapter()))
        val skeleton = showShimmer(mBinding.rvCoinList, R.layout.item_coin_loading)
        // Every load state change of coinAdapter is passed to the skeleton built from
        // item_coin_loading.
        coinAdapter.addLoadStateListener { skeleton.applyState(it) }
    }

    /**
     * One "Pro" card (item_coinlist_purchase) with the package's prices, under MainActivity's purchase banner's
     * condition: a package offered, billing available, not bought; a tap starts the purchase.
     */
    private class PremiumAdapter(private val onClick: () -> Unit) : RecyclerView.Adapter<BindingViewHolder<ItemPremiumBinding>>() {
        /**
         * Null until the first billing state arrives, which leaves the card hidden.
         */
        private var status: BillingStatus? = null

        fun show(status: BillingStatus) {
            // The count before and after the new status decides the change. From 0 to 1 the card
            // is inserted, from 1 to 0 it is removed, and at 1 both times it is rebound with the
            // new prices. At 0 both times nothing is notified.
            val before = itemCount
            this.status = status
            when {
                itemCount > before -> notifyItemInserted(0)
                itemCount < before -> notifyItemRemoved(0)
                itemCount == 1 -> notifyItemChanged(0)
            }
        }

        /**
         * The card exists only while the status says a package is offered.
         */
        override fun getItemCount() = if (status?.isPackageOffered == true) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingViewHolder(parent.inflate<ItemPremiumBinding>(R.layout.item_coinlist_purchase).apply {
                cardView.setOnClickListener {
                    AnalyticsLogger.logEvent("click_coinlist_purchase")
                    onClick()
                }
            })

        override fun onBindViewHolder(holder: BindingViewHolder<ItemPremiumBinding>, position: Int) {
            // status is non-null here, because a row exists only when isPackageOffered holds on
            // it.
            holder.binding.root.run { bindPriceLabels(status!!, findViewById(R.id.tv_actual_price), findViewById(R.id.tv_strike_price)) }
        }
    }

    companion object {
        /** CoinGecko coins/markets orders, with their labels. */
        private val SORT_OPTIONS = listOf(
            "market_cap_desc" to R.string.sort_market_cap_desc,
            "market_cap_asc" to R.string.sort_market_cap_asc,
            "volume_desc" to R.string.sort_volume_desc,
            "volume_asc" to R.string.sort_volume_asc,
            "id_asc" to R.string.sort_name_asc,
            "id_desc" to R.string.sort_name_desc,
        )
    }
}
