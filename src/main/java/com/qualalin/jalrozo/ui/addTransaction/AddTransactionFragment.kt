/*
 * Drives one transaction form whose shared state is the view model's transactionItem. initViews
 * loads it from the navigation args, and setupContent wires buy/sell, the pickers, save and the
 * price. Search results swap the coin or currency and refetch the price. setupToolbar and the date
 * label read the item, so initViews has to run before setupContent.
 */
package com.qualalin.jalrozo.ui.addTransaction

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.common.LoadState
import app.ext.observeLiveDataFragment
import app.ext.showSnackbar
import app.ext.startActivityWithTransitions
import app.ext.viewBinding
import app.util.NumberFormatter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.ui.search.SearchActivity
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.AddTransactionBinding

/**
 * Adds or edits a buy/sell transaction: coin and currency come from the search picker (request
 * codes 19931 / 19932), the pair's current price prefills the transaction price.
 * Field names of AddTransactionBinding follow its constructor slots: incomeLayout/expenseLayout are
 * the coin/currency pickers, noteInput/amountInput the price/quantity inputs, coinShimmer and
 * tvCoinName the current price's loader and text, tvDateLabel the date, saveButton the save button.
 */
@AndroidEntryPoint
class AddTransactionFragment : Hilt_AddTransactionFragment<AddTransactionBinding>(R.layout.fragment_add_transaction) {

    private val mBinding by viewBinding(AddTransactionBinding::bind)
    private val viewModel: AddTransactionViewModel by viewModels()
    private val navArgs: AddTransactionFragmentArgs by navArgs()

    override fun initViews() {
        super.initViews()
        // An edit passes the stored transaction: it becomes the item, sets buy or sell, relabels
        // the destination and prefills price and quantity. A null value prefills an empty field.
        navArgs.transaction?.let { item ->
            viewModel.transactionItem = item
            viewModel.isIncome.set(item.transactionEntity.isBuy)
            findNavController().currentDestination?.label = getString(R.string.edit_transaction)
            mBinding.noteInput.setText("${item.transactionEntity.transactionPrice ?: ""}")
            mBinding.amountInput.setText("${item.transactionEntity.quantity ?: ""}")
        }
        // A coin argument replaces the item's coin, and does so after any edit item was loaded.
        navArgs.coin?.let { viewModel.transactionItem.coin = it }
    }

    override fun setupContent() {
        mBinding.viewModel = viewModel
        setupToolbar()
        mBinding.incomeCheck.setOnClickListener { viewModel.isIncome.set(true) }
        mBinding.expenseCheck.setOnClickListener { viewModel.isIncome.set(false) }
        // Search type 2 under code 19931 picks the coin, and type 3 under 19932 picks the
        // currency; onActivityResult tells the replies apart by code.
        mBinding.incomeLayout.setOnClickListener { openSearch(2, 19931) }
        mBinding.expenseLayout.setOnClickListener { openSearch(3, 19932) }
        mBinding.saveButton.setOnClickListener { save() }
        // Set once from the item and not re-read when the item changes.
        mBinding.tvDateLabel.text = viewModel.transactionItem.transactionEntity.transactionDate
        observePrice()
    }

    private fun setupToolbar() {
        val toolbar = mBinding.appBar.getToolbar() ?: return
        toolbar.setupWithNavController(findNavController())
        // Only a stored transaction can be deleted.
        if (viewModel.transactionItem.transactionEntity.id != 0L) {
            // The lambda's last value, popBackStack's Boolean, is what the listener reports as
            // handled.
            toolbar.menu.add(R.string.delete_transaction).setOnMenuItemClickListener {
                viewModel.deleteTransaction()
                findNavController().popBackStack()
            }
        }
    }

    private fun openSearch(searchType: Int, requestCode: Int) {
        startActivityWithTransitions(SearchActivity::class.java, Bundle().apply { putInt("search_type", searchType) }, requestCode = requestCode)
    }

    private fun observePrice() {
        viewModel.fetchPrice()
        observeLiveDataFragment(viewModel.price) {
            // The loader shows only while loading; an error just hides it and leaves the previous
            // price text.
            mBinding.coinShimmer.visibility = if (it.status == LoadState.LOADING) View.VISIBLE else View.GONE
            if (it.status == LoadState.SUCCESS) {
                val symbol = viewModel.transactionItem.transactionCurrency?.symbol?.uppercase()
                mBinding.tvCoinName.text = NumberFormatter.formatPrecise(it.data, symbol)
                // Only an empty price input is filled, so a typed price survives refetches.
                // onActivityResult clears the input first so that a new pair gets its own price.
                if (mBinding.noteInput.text.isNullOrEmpty()) mBinding.noteInput.setText("${it.data ?: ""}")
            }
        }
    }

    private fun save() {
        val price = mBinding.noteInput.text.toString().toDoubleOrNull()
        val quantity = mBinding.amountInput.text.toString().toDoubleOrNull()
        // Quantity must be above zero, while price only has to parse: "0" as quantity is refused,
        // but "0" as price is saved.
        if (price == null || quantity == null || quantity <= 0.0) {
            showSnackbar(getString(R.string.enter_transaction_values), anchor = mBinding.saveButton)
            return
        }
        viewModel.saveTransaction(price, quantity)
        findNavController().popBackStack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            19931 -> data?.getParcelableExtra<CurrencyEntity>("coin")?.let { viewModel.transactionItem.coin = it }
            19932 -> data?.getParcelableExtra<CurrencyEntity>("currency")?.let { viewModel.transactionItem.transactionCurrency = it }
            else -> return
        }
        // With null data the form stays as it was. Data without the expected extra still clears
        // the price and refetches.
        if (data == null) return
        mBinding.noteInput.text = null
        // Re-evaluates every binding expression so the views show the new coin or currency.
        mBinding.invalidateAll()
        viewModel.fetchPrice()
    }
}
