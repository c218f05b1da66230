package com.qualalin.jalrozo.ui.coinDetail.coinTransactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.TransactionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.coins.PriceRepository

@HiltViewModel
class CoinTransactionsViewModel @Inject constructor(
    private val transactionRepo: PriceRepository
) : ViewModel() {

    val selectedCoin = MutableLiveData<CoinEntity?>()

    /**
     * Each new selectedCoin value swaps the source, so only the latest coin's transactions reach
     * observers.
     */
    val transactions: LiveData<List<TransactionItem>> = selectedCoin.switchMap {
        // The coin id is matched on both sides, as the traded coin and as the currency paid.
        transactionRepo.getTransactionsByPair(it?.id, it?.id)
    }

}
