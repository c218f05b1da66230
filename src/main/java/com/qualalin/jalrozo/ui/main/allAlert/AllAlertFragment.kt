/*
 * Lists stored alerts with an empty-state fallback and a button to the add-alert screen. The view
 * model's LiveData list flows into the adapter, and adapter callbacks go back to applyToViews or
 * to the view model for deletion.
 */
package com.qualalin.jalrozo.ui.main.allAlert

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.qualalin.jalrozo.R
import app.ext.applyToViews
import app.ext.observeLiveDataFragment
import app.ext.viewBinding
import app.util.AnalyticsLogger
import ui.binding.FragmentAllAlertBinding
import com.qualalin.jalrozo.ui.coinDetail.coinAlert.AlertAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllAlertFragment : Hilt_AllAlertFragment<FragmentAllAlertBinding>(R.layout.fragment_all_alert) {

    companion object

    val mBinding by viewBinding(FragmentAllAlertBinding::bind)
    private val viewModel by viewModels<AllAlertViewModel>()

    private fun observeAlerts() {
        // The cast fails if setupAdapter has not run first. An empty list hides the recycler and
        // shows layoutNoAlert, while a list of 3 alerts does the reverse.
        this.observeLiveDataFragment(viewModel.alerts) { alerts ->
            (mBinding.recyclerView.adapter as AlertAdapter).submitList(alerts)
            mBinding.recyclerView.visibility = if (alerts.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.layoutNoAlert.visibility = if (alerts.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setupAdapter() {
        mBinding.recyclerView.adapter = AlertAdapter { action, item, view ->
            when (action) {
                4 -> {
                    applyToViews(item, view)
                }
                5 -> {
                    viewModel.deleteAlert(item)
                }
            }
        }
    }

    private fun setupCreateClick() {
        mBinding.addButton.setOnClickListener {
            findNavController().navigate(R.id.action_to_add_alert)
            AnalyticsLogger.logEvent("click_create_alert")
        }
    }

    override fun setupContent() {
        mBinding.viewModel = viewModel
        setupCreateClick()
        // Must run before observeAlerts, because that callback casts the recycler's adapter.
        setupAdapter()
        observeAlerts()
    }
}
