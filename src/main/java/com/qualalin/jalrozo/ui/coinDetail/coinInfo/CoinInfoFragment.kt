/*
 * Shows the details of one coin inside a fragment that Hilt injects and that gets its data from a
 * view model. The factory packs a coin id and a currency into the arguments. `initViews` copies
 * them into the view model. `setupContent` then binds the layout, watches `detailResult` and wires
 * the link buttons. Each successful load fills the header, stats, description and price-change
 * grid from the latest response. The link buttons read that same response when tapped, so they
 * toast `link_not_found` until data has arrived.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.model.CoinChangeItem
import com.qualalin.jalrozo.model.coinDetailResponse.ReposUrl
import com.qualalin.jalrozo.ui.main.coinList.CoinListHandler
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.FragmentCoinInfoBinding
import app.ext.observeLiveDataFragment
import app.ext.showToast
import app.ext.viewBinding
import java.util.Locale
import javax.inject.Inject
import app.common.LoadState
import app.util.AppLauncher
import app.util.HtmlFormatter
import app.util.SpacingItemDecoration
import app.util.NumberFormatter.formatPrecise

@AndroidEntryPoint
class CoinInfoFragment @Inject constructor() : Hilt_CoinInfoFragment<FragmentCoinInfoBinding>(R.layout.fragment_coin_info) {

    private val viewModel: CoinInfoViewModel by viewModels()
    val mBinding by viewBinding(FragmentCoinInfoBinding::bind)

    companion object {
        @JvmStatic
        fun newInstance(
            id: String?,
            selectedCurrency: CurrencyEntity?
        ) = CoinInfoFragment().apply {
            // The bundle keys "coin_id" and "currency" must match the keys read back in
            // `initViews`, or the view model receives null.
            arguments = Bundle().apply {
                putString("coin_id", id)
                putParcelable("currency", selectedCurrency)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        viewModel.apply {
            // Either value is null when the fragment was built without arguments, for example
            // directly through the injected constructor rather than `newInstance`.
            currencyIdLive.value = arguments?.getString("coin_id")
            selectedCurrency = arguments?.getParcelable("currency")
        }
    }

    override fun setupContent() {
        mBinding.viewModel = viewModel
        observeCoinDetail()
        mBinding.bindClickListeners()
    }

    /**
     * A getter, not a stored value, so every read sees the newest `detailResult`. It is null
     * before the first emission or when that emission carries no data.
     */
    private val currentResponse get() = viewModel.detailResult.value?.data

    private fun refreshHeader() = mBinding.bindHeader()
    private fun refreshStats() = mBinding.bindStats()
    private fun refreshDescription() = mBinding.bindDescription()
    private fun refreshPriceChanges() = mBinding.bindPriceChanges()

    private fun FragmentCoinInfoBinding.bindClickListeners() {
        // The handlers ignore the clicked view and depend only on `currentResponse` at the moment
        // of the tap.
        layoutWebsite.setOnClickListener { this@CoinInfoFragment.openHomepage(it) }
        layoutFacebook.setOnClickListener { this@CoinInfoFragment.openFacebook(it) }
        layoutTwitter.setOnClickListener { this@CoinInfoFragment.openTwitter(it) }
        layoutSourceCode.setOnClickListener { this@CoinInfoFragment.openRepository(it) }
        layoutChat.setOnClickListener { this@CoinInfoFragment.openChat(it) }
    }

    private fun openHomepage(view: View) {
        val url = currentResponse?.links?.homepage?.firstOrNull()
        if (url.isNullOrEmpty()) {
            showToast(getString(R.string.link_not_found))
            return
        }
        AppLauncher.openUrl(requireContext(), url)
    }

    private fun openFacebook(view: View) {
        val facebook = currentResponse?.links?.facebookUsername
        if (facebook.isNullOrEmpty()) {
            showToast(getString(R.string.link_not_found))
            return
        }
        AppLauncher.openUrl(requireContext(), "https://www.facebook.com/$facebook")
    }

    private fun openTwitter(view: View) {
        val twitter = currentResponse?.links?.twitterScreenName
        if (twitter.isNullOrEmpty()) {
            showToast(getString(R.string.link_not_found))
            return
        }
        AppLauncher.openUrl(requireContext(), "https://www.twitter.com/$twitter")
    }

    private fun openRepository(view: View) {
        val reposLinks: ReposUrl? = currentResponse?.links?.reposUrl
        // Falls back to Bitbucket when no GitHub repository is listed
        val result = when {
            reposLinks?.github.isNullOrEmpty() -> reposLinks?.bitbucket?.firstOrNull()
            else -> reposLinks?.github?.firstOrNull()
        }

        // `result` is null when GitHub is empty and Bitbucket is missing or an empty list. An
        // empty first entry is also rejected here.
        if (result.isNullOrEmpty()) {
            showToast(getString(R.string.link_not_found))
            return
        }

        AppLauncher.openUrl(requireContext(), result)
    }

    /**
     * Behaves like the other openers; it uses if/else instead of an early return.
     */
    private fun openChat(view: View) {
        val url = currentResponse?.links?.chatUrl?.firstOrNull()
        if (url.isNullOrEmpty()) {
            showToast(getString(R.string.link_not_found))
        } else {
            AppLauncher.openUrl(requireContext(), url)
        }
    }

    private fun FragmentCoinInfoBinding.bindPriceChanges() {
        rvCoinChanges.run {
            // Four columns for the eight change items below give two rows of four.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(SpacingItemDecoration(8))
        }
        // A new adapter is created and attached each time this binds. It is built in its
        // change-item mode.
        val adapter = CoinListHandler(itemAsChange = true)
        rvCoinChanges.adapter = adapter

        val mData = currentResponse?.marketData
        adapter.submitList(
            listOf(
                CoinChangeItem("1h", mData?.priceChangePercentage1hInCurrency?.getStrValueForCur(viewModel.coinId)?.toDoubleOrNull()),
                CoinChangeItem("24h", mData?.priceChangePercentage24hInCurrency?.getStrValueForCur(viewModel.coinId)?.toDoubleOrNull()),
                CoinChangeItem("7d", mData?.priceChangePercentage7dInCurrency?.getStrValueForCur(viewModel.coinId)?.toDoubleOrNull()),
                CoinChangeItem("14d", mData?.priceChangePercentage14dInCurrency?.getStrValueForCur(viewModel.coinId)?.toDoubleOrNull()),
                CoinChangeItem("30d", mData?.priceChangePercentage30dInCurrency?.getStrValueForCur(viewModel.coinId)?.toDoubleOrNull()),
                CoinChangeItem("60d", mData?.priceChangePercentage60dInCurrency?.getStrValueForCur(viewModel.coinId)?.toDoubleOrNull()),
                CoinChangeItem("200d", mData?.priceChangePercentage200dInCurrency?.getStrValueForCur(viewModel.coinId)?.toDoubleOrNull()),
                CoinChangeItem("1y", mData?.priceChangePercentage1yInCurrency?.getStrValueForCur(viewModel.coinId)?.toDoubleOrNull())
            )
        )
    }

    private fun FragmentCoinInfoBinding.bindDescription() {
        val response = currentResponse
        // If the response is null, string interpolation renders the name as the literal "null".
        tvTitleAbout.text = "${getString(R.string.about)} ${response?.name}"

        val des = HtmlFormatter.toSpanned(response?.description?.en)
        // When the formatted description has length zero, for example because the English text is
        // missing or blank, the fallback string is shown instead.
        tvAbout.text = if (des.isEmpty()) {
            getString(R.string.no_info_about)
        } else {
            des
        }
    }

    private fun FragmentCoinInfoBinding.bindHeader() {
        val coin = currentResponse
        val mData = coin?.marketData
        // Upper-casing uses the device locale, so the result can vary by locale; "btc" gives "BTC"
        // in most locales.
        val symbol = coin?.symbol?.uppercase(Locale.getDefault())
        tvPrice.text = mData?.currentPrice?.getStrValueForCur(viewModel.coinId, viewModel.symbol)
        // With rank 3, name "Foo" and symbol "foo" this reads "#3 Foo (FOO)". Without a rank the
        // line starts with a single space.
        tvPriceInfo.text = "${coin?.marketCapRank?.let { "#$it" } ?: ""} ${coin?.name} ($symbol)"
    }

    private fun FragmentCoinInfoBinding.bindStats() {
        val coin = currentResponse
        val mData = coin?.marketData
        // As in the header, a missing rank shows nothing.
        tvRank.text = coin?.marketCapRank?.let { "#$it" } ?: ""
        tvCurrentPrice.text = mData?.currentPrice?.getStrValueForCur(viewModel.coinId, viewModel.symbol)
        tvMarketCap.text = mData?.marketCap?.getStrValueForCur(viewModel.coinId, viewModel.symbol)
        // The three supply values go through `formatPrecise` rather than `getStrValueForCur`, so
        // they take no currency symbol.
        tvCircSupply.text = formatPrecise(mData?.circulatingSupply)
        tvMaxSupply.text = formatPrecise(mData?.maxSupply)
        tvTotalSupply.text = formatPrecise(mData?.totalSupply)
        tvAthPrice.text = mData?.ath?.getStrValueForCur(viewModel.coinId, viewModel.symbol)
        tvAthChange.text = mData?.athChangePercentage?.getStrValueForCur(viewModel.coinId)
        tvAthDate.text = mData?.athDate?.getStrValueForCur(viewModel.coinId)
        tvAtlPrice.text = mData?.atl?.getStrValueForCur(viewModel.coinId, viewModel.symbol)
        tvAtlChange.text = mData?.atlChangePercentage?.getStrValueForCur(viewModel.coinId)
        tvAtlDate.text = mData?.atlDate?.getStrValueForCur(viewModel.coinId)
    }

    private fun observeCoinDetail() {
        // The skeleton is shown before observing, so it stays visible until the first SUCCESS or
        // ERROR arrives. Any other state leaves it unchanged.
        mBinding.loadingCoinInfo.showSkeleton()
        observeLiveDataFragment(viewModel.detailResult) {
            when (it.status) {
                LoadState.SUCCESS -> {
                    // All four sections are filled before `showOriginal`, so the real layout
                    // appears already populated.
                    refreshHeader()
                    refreshStats()
                    refreshDescription()
                    refreshPriceChanges()
                    mBinding.loadingCoinInfo.showOriginal()
                }
                LoadState.ERROR -> {
                    // On error the skeleton is still removed, leaving the views with whatever text
                    // they held before.
                    mBinding.loadingCoinInfo.showOriginal()
                }
                else -> {}
            }
        }
    }
}
