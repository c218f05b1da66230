/*
 * Lists stored transactions with an empty-state layout and a button to the add-transaction screen.
 * setupContent installs the adapter, starts observing the view model's list, then wires the
 * button, and each emitted list replaces the adapter's contents.
 */
package com.qualalin.jalrozo.ui.main.allTransaction

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.qualalin.jalrozo.R
import app.ext.applyToViews
import app.ext.observeLiveDataFragment
import app.ext.viewBinding
import app.util.AnalyticsLogger
import ui.binding.AllTransactionBinding as FragmentAllTransactionBinding
import com.qualalin.jalrozo.ui.coinDetail.coinTransactions.TransactionAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllTransactionFragment : Hilt_AllTransactionFragment<FragmentAllTransactionBinding>(R.layout.fragment_all_transaction) {

    companion object

    val mBinding by viewBinding(FragmentAllTransactionBinding::bind)
    private val viewModel by viewModels<AllTransactionViewModel>()

    private fun setupAdapter() {
        // Only action 4 is handled, passing the item and view to applyToViews; other action codes
        // do nothing.
        val transactionAdapter = TransactionAdapter { action, item, view ->
            when (action) {
                4 -> {
                    applyToViews(item, view)
                }
            }
        }
        mBinding.transactionsRecycler.adapter = transactionAdapter
    }

    private fun setupCreateClick() {
        mBinding.addTransactionButton.setOnClickListener {
            // The analytics event is logged only after navigate returns.
            findNavController().navigate(R.id.action_to_add_transaction)
            AnalyticsLogger.logEvent("click_creat_transaction")
        }
    }

    private fun observeTransactions() {
        // The cast relies on setupAdapter having already run. An empty list shows
        // noTransactionLayout and hides the recycler, and any non-empty list does the reverse.
        this.observeLiveDataFragment(viewModel.transactions) { transactions ->
            (mBinding.transactionsRecycler.adapter as TransactionAdapter).submitList(transactions)
            mBinding.transactionsRecycler.visibility = if (transactions.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.noTransactionLayout.visibility = if (transactions.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun setupContent() {
        mBinding.viewModel = viewModel
        setupAdapter()
        // Runs after setupAdapter so the first emission finds the adapter already set.
        observeTransactions()
        setupCreateClick()
    }
}
