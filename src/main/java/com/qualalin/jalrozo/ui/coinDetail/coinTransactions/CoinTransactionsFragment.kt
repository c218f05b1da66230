/*
 * Lists the transactions of one coin handed in as the "coin" argument and opens the
 * add-transaction screen for it. initViews copies that argument into the view model's
 * selectedCoin, whose switchMap yields the transactions LiveData. setupContent binds the view
 * model, then installs the adapter, observes the list and wires the button. Every emitted list
 * goes to the adapter and switches between the list and the empty message.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinTransactions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.qualalin.jalrozo.R
import ui.binding.AbstractCoinTransactionsBinding as FragmentCoinTransactionsBinding
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import dagger.hilt.android.AndroidEntryPoint
import app.ext.observeLiveDataFragment
import app.ext.applyToViews
import app.ext.viewBinding
import app.util.AnalyticsLogger

@AndroidEntryPoint
class CoinTransactionsFragment : Hilt_CoinTransactionsFragment<FragmentCoinTransactionsBinding>(R.layout.fragment_coin_transactions) {

    private val viewModel: CoinTransactionsViewModel by viewModels()
    private val mBinding by viewBinding(FragmentCoinTransactionsBinding::bind)

    companion object {
        @JvmStatic
        fun newInstance(coin: CoinEntity?): CoinTransactionsFragment {
            return CoinTransactionsFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read back in initViews, and a null coin is stored
                    // as null.
                    putParcelable("coin", coin)
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Setting the value makes the view model's switchMap load the transactions for this coin.
        viewModel.selectedCoin.value = arguments?.getParcelable("coin")
    }

    override fun setupContent() {
        mBinding.viewModel = viewModel

        setupAdapter()
        // Must run after setupAdapter, because the observer casts the list's adapter to
        // TransactionAdapter.
        observeTransactions()
        setupAddButton()
    }

    private fun setupAdapter() {
        val adapter =
            TransactionAdapter(onEdit = { action, item, views ->
                if (action == 4) {
                    applyToViews(item, views)
                }
            })
        mBinding.transactionsList.adapter = adapter
    }

    private fun observeTransactions() {
        observeLiveDataFragment(viewModel.transactions) { transactions ->
            (mBinding.transactionsList.adapter as TransactionAdapter).submitList(transactions)

            // An empty list hides transactionsList and shows emptyLayout, and any other list does
            // the reverse.
            mBinding.transactionsList.visibility =
                if (transactions.isEmpty()) View.GONE else View.VISIBLE
            mBinding.emptyLayout.visibility = if (transactions.isEmpty()) View.VISIBLE else View.GONE
            mBinding.emptyText.text =
                getString(R.string.no_coin_transaction, viewModel.selectedCoin.value?.name)
        }
    }

    private fun setupAddButton() {
        mBinding.addTransactionButton.setOnClickListener {
            findNavController().navigate(
                R.id.action_to_add_transaction, bundleOf(
                    "coin" to CurrencyEntity(viewModel.selectedCoin.value)
                )
            )
            AnalyticsLogger.logEvent("click_creat_transaction")
        }
    }
}
