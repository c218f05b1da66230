/*
 * Shows the price alerts for one coin and lets the user delete them or open the screen that
 * creates one. The coin arrives as a parcelable argument and is placed into the view model in
 * initViews, and the observed alert list follows that coin. setupContent binds the view model,
 * wires the create button, and installs the adapter before it starts observing. The adapter must
 * come first because the observer casts the recycler's adapter to AlertAdapter.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinAlert

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.ext.applyToViews
import app.ext.observeLiveDataFragment
import app.ext.viewBinding
import app.util.AnalyticsLogger

import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.CurrencyEntity

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

import ui.binding.CoinAlertBinding as FragmentCoinAlertBinding


@AndroidEntryPoint
class CoinAlertFragment : Hilt_CoinAlertFragment<FragmentCoinAlertBinding>(R.layout.fragment_coin_alert) {

    val mBinding by viewBinding(FragmentCoinAlertBinding::bind)
    private val viewModel by viewModels<CoinAlertViewModel>()

    override fun initViews() {
        super.initViews()
        viewModel.selectedCoin.value = arguments?.getParcelable("coin")
    }

    override fun setupContent() {
        mBinding.viewModel = viewModel
        setupCreateButton()
        initAdapter()
        observeAlerts()
    }

    companion object {
        @JvmStatic
        fun newInstance(arg: CoinEntity?) = CoinAlertFragment().apply {
            val args = Bundle()
            args.putParcelable("coin", arg)
            // A bundle holding the key counts as non-empty even when its value is null, so
            // arguments are always set here.
            if (!args.isEmpty)
                arguments = args
        }
    }
    private fun observeAlerts() {
        observeLiveDataFragment(viewModel.alerts) {
            (mBinding.alertsRecycler.adapter as AlertAdapter).submitList(it)
            // An empty list hides the recycler and shows the no-alert layout, whose text names the
            // selected coin.
            mBinding.alertsRecycler.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.noAlertLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            mBinding.noAlertText.text = getString(R.string.no_coin_alert, viewModel.selectedCoin.value?.name)
        }
    }

    private fun initAdapter() {
        mBinding.alertsRecycler.adapter = AlertAdapter { type, item, views ->
            // type 4 hands the alert and its views to applyToViews, type 5 deletes it
            when (type) {
                4 -> {
                    applyToViews(item, views)
                }
                5 -> viewModel.deleteAlert(item)
            }
        }
    }

    private fun setupCreateButton() {
        mBinding.addAlertButton.setOnClickListener {
            findNavController().navigate(
                R.id.action_to_add_alert,
                bundleOf("currency" to CurrencyEntity(viewModel.selectedCoin.value)),
                null,
                null
            )
            AnalyticsLogger.logEvent("click_create_alert")
        }
    }
}
