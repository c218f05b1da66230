/*
 * Holds the state of the add or edit transaction screen and writes it through PriceRepository.
 * fetchPrice fills price with the current price of the coin and currency pair. saveTransaction
 * later copies whatever price holds into the entity as currentPrice, so a save made before the
 * price arrives stores null there. saveTransaction also copies the coin, currency, direction and
 * amounts onto transactionItem's entity and inserts it, and deleteTransaction removes that entity
 * by its id.
 */
package com.qualalin.jalrozo.ui.addTransaction

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coins.CurrencyRepository
import app.coins.PriceRepository
import app.common.Resource
import app.util.AnalyticsLogger
import com.qualalin.jalrozo.db.entity.TransactionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddTransactionViewModel @Inject constructor(
    currencyRepo: CurrencyRepository,
    private val transactionRepo: PriceRepository
) : ViewModel() {
    /**
     * A new transaction starts as Bitcoin bought in the preferred currency.
     */
    var transactionItem: TransactionItem = TransactionItem(
        coin = currencyRepo.getBitcoinCurrency(),
        transactionCurrency = currencyRepo.getPreferredCurrency()
    )
    // true = buy, false = sell
    @get:JvmName("getIsIncome")
    val isIncome = ObservableField(true)
    val price = MutableLiveData<Resource<Double>>()

    fun fetchPrice() {
        transactionRepo.fetchPairPrice(transactionItem.coin, transactionItem.transactionCurrency, price)
    }

    fun saveTransaction(transactionPrice: Double, quantity: Double) {
        // A non-zero entity id is logged as an edit of a stored transaction, while id 0 is logged
        // as a new one.
        AnalyticsLogger.logTransactionEvent(transactionItem, transactionItem.transactionEntity.id != 0L)
        transactionRepo.insertTransaction(transactionItem.apply {
            transactionEntity.coinId = coin?.id
            transactionEntity.transactionCurrencyId = transactionCurrency?.id
            transactionEntity.transactionCurrencyType = transactionCurrency?.type
            // A null in isIncome is stored as a sell.
            transactionEntity.isBuy = isIncome.get() == true
            transactionEntity.transactionPrice = transactionPrice
            transactionEntity.quantity = quantity
            transactionEntity.currentPrice = price.value?.data
        })
    }

    fun deleteTransaction() {
        transactionRepo.deleteTransaction(transactionItem.transactionEntity.id)
    }
}
