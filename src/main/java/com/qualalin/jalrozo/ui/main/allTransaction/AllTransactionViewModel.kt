/*
 * Exposes the repository's transaction list as LiveData for AllTransactionFragment to observe.
 */
package com.qualalin.jalrozo.ui.main.allTransaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.coins.PriceRepository
import com.qualalin.jalrozo.db.entity.TransactionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AllTransactionViewModel @Inject constructor(
    private val transactionRepo: PriceRepository
) : ViewModel() {

    /**
     * This is a getter, so each read calls getTransactions() on the injected PriceRepository
     * again.
     */
    val transactions: LiveData<List<TransactionItem>>
        get() = transactionRepo.getTransactions()
}
