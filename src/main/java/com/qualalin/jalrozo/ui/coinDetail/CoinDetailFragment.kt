/*
 * Builds a coin's detail screen from its navigation arguments. initViews puts the coin into the
 * view model's selectedCoin, and setupContent binds the layout, then builds the toolbar, the pager
 * and the watch observer. setupToolbar runs before observeWatch, so the menu item already exists
 * when watch updates arrive. watchStatus drives both the coin's isWatch flag and the toolbar icon,
 * and a non-null value means the coin is watched.
 */
package com.qualalin.jalrozo.ui.coinDetail

import android.view.MenuItem
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.widget.ViewPager2
import app.ext.observeLiveDataFragment
import app.ext.viewBinding
import app.util.AnalyticsLogger
import com.google.android.material.tabs.TabLayoutMediator
import com.qualalin.jalrozo.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.FragmentCoinDetailBinding

/**
 * A coin's detail screen: toolbar with the watch button, and the six tabs of
 * CoinDetailPagerAdapter (info, chart, transactions, alerts, news, markets).
 */
@AndroidEntryPoint
class CoinDetailFragment : Hilt_CoinDetailFragment<FragmentCoinDetailBinding>(R.layout.fragment_coin_detail) {

    private val mBinding by viewBinding(FragmentCoinDetailBinding::bind)
    private val viewModel: CoinDetailViewModel by viewModels()
    private val navArgs: CoinDetailFragmentArgs by navArgs()
    /**
     * Null until setupToolbar adds the item, and icon updates are skipped while it is null.
     */
    private var watchItem: MenuItem? = null

    override fun initViews() {
        super.initViews()
        // The coin from the navigation arguments becomes the selected coin, and observeWatch keeps
        // its isWatch flag in step with the stored state.
        viewModel.selectedCoin.value = navArgs.coin
        AnalyticsLogger.logViewCoin(navArgs.coin)
    }

    override fun setupContent() {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel
        setupToolbar()
        setupPager()
        observeWatch()
    }

    private fun setupToolbar() {
        mBinding.toolbar.setupWithNavController(findNavController())
        // Added in code rather than from a menu resource. It starts with the off icon until
        // watchStatus reports.
        watchItem = mBinding.toolbar.menu.add(R.string.coin_detail_watch).apply {
            setIcon(R.drawable.ic_watch_off)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // Returning true marks the click as consumed.
            setOnMenuItemClickListener { viewModel.toggleWatch(); true }
        }
    }

    private fun setupPager() {
        // Every page is built for the coin and currency passed in the navigation arguments.
        mBinding.pager.adapter = CoinDetailPagerAdapter(navArgs.coin, navArgs.currency, childFragmentManager, viewLifecycleOwner.lifecycle)
        // Titles are looked up by tab position, so TAB_TITLES must hold one entry per adapter
        // page, in the same order. A page past the sixth would index beyond the array.
        TabLayoutMediator(mBinding.tabLayout, mBinding.pager) { tab, position ->
            tab.setText(TAB_TITLES[position])
        }.attach()
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Logs the index of the tab the user lands on, from 0 for info through 5 for
                // markets.
                AnalyticsLogger.logCoinDetailPage(position)
            }
        })
    }

    private fun observeWatch() {
        observeLiveDataFragment(viewModel.watchStatus) { watch ->
            // toggleWatch flips the coin's flag, so it has to follow the stored state.
            viewModel.selectedCoin.value?.isWatch?.set(watch != null)
            // A non-null stored record shows the on icon, and null shows the off icon.
            watchItem?.setIcon(if (watch != null) R.drawable.ic_watch_on else R.drawable.ic_watch_off)
        }
    }

    companion object {
        private val TAB_TITLES = intArrayOf(
            R.string.coin_detail_tab_info, R.string.coin_detail_tab_chart, R.string.coin_detail_tab_transactions,
            R.string.coin_detail_tab_alerts, R.string.coin_detail_tab_news, R.string.coin_detail_tab_markets
        )
    }
}
