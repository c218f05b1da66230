/*
 * Fetches coin pair prices into a LiveData holder and passes transaction reads and writes through
 * to the DAOs. A price request first posts LOADING. It then makes either one enqueued API call
 * handled by PriceCallback or, when the target currency has type 1, two concurrent calls priced in
 * usd whose results are divided. Writes run inside launchIo and withIo, while reads return the
 * DAO's LiveData directly.
 */
package app.coins

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dao.CurrencyDao
import app.dao.TransactionDao
import app.api.ApiCallbackAdapter
import app.common.LoadState
import app.common.Resource
import app.ext.launchIo
import app.ext.withIo
import app.model.CoinPriceData
import app.ui.ResultCallback
import com.qualalin.jalrozo.api.CoingeckoApi
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.db.entity.TransactionItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PriceRepository @Inject constructor(private val api: CoingeckoApi,
                                          private val transactionDao: TransactionDao,
                                          private val currencyDao: CurrencyDao) {
    fun fetchPairPrice(from: CurrencyEntity?, to: CurrencyEntity?, currentPriceData: MutableLiveData<Resource<Double>>) {
        currentPriceData.postValue(Resource(LoadState.LOADING, null, null))
        // A null target also takes the direct path, since null is not equal to 1.
        if (to?.type != 1) {
            api.getPrice(from?.id ?: "", to?.id ?: "").enqueue(ApiCallbackAdapter(PriceCallback(from, to, currentPriceData)))
        } else {
            // Both prices are fetched against the same base (usd) and divided to get the pair price
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Both requests start before either is awaited, so they run concurrently. The
                    // from response is checked first, and a failure there posts ERROR without
                    // looking at the other result.
                    val fromPriceResponse = async { api.getPrice(from?.id ?: "", "usd").execute() }
                    val toPriceResponse = async { api.getPrice(to.id, "usd").execute() }
                    val fromPriceSuccessResponse = fromPriceResponse.await()
                    if (!fromPriceSuccessResponse.isSuccessful) {
                        currentPriceData.postValue(Resource(LoadState.ERROR))
                        return@launch
                    }
                    val toPriceSuccessResponse = toPriceResponse.await()
                    if (!toPriceSuccessResponse.isSuccessful) {
                        currentPriceData.postValue(Resource(LoadState.ERROR))
                        return@launch
                    }
                    // A missing body returns without posting anything, so the holder keeps its
                    // LOADING state.
                    val fromPrice = fromPriceResponse.await().body() ?: return@launch
                    val toPrice = toPriceResponse.await().body() ?: return@launch
                    var fromValue: Double? = null
                    try {
                        fromValue = fromPrice.forCoin(from?.id ?: "").forCurrency("usd").price()
                    } catch (ignored: Exception) {
                    }
                    var toValue: Double? = null
                    try {
                        toValue = toPrice.forCoin(to.id).forCurrency("usd").price()
                    } catch (ignored: Exception) {
                    }
                    // A price that could not be read counts as 0.0. For example, 2.0 over 4.0
                    // gives 0.5, 2.0 over 0.0 gives infinity, and 0.0 over 0.0 gives NaN; the last
                    // two are posted as 0.0.
                    val price = (fromValue ?: 0.0) / (toValue ?: 0.0)
                    currentPriceData.postValue(Resource(LoadState.SUCCESS, if (!price.isNaN() && !price.isInfinite()) price else 0.0, null))
                } catch (e: Exception) {
                    currentPriceData.postValue(Resource(LoadState.ERROR))
                }
            }
        }
    }

    fun insertTransaction(transaction: TransactionItem?) {
        launchIo {
            withIo {
                // The transaction row is inserted first, then its coin, then its transaction
                // currency, all in one block.
                transactionDao.insert(transaction?.transactionEntity)
                currencyDao.insert(transaction?.coin)
                currencyDao.insert(transaction?.transactionCurrency)
            }
        }
    }

    fun deleteTransaction(id: Long) {
        launchIo {
            withIo {
                transactionDao.deleteById(id)
            }
        }
    }

    fun getTransactions(): LiveData<List<TransactionItem>> {
        return transactionDao.getAllTransactions()
    }

    fun getTransactionsByPair(fromId: String?, toId: String?): LiveData<List<TransactionItem>> {
        return transactionDao.getTransactionsForCurrency(fromId, toId)
    }

    /**
     * Maps the single direct response onto the holder. onFail posts ERROR with the message, while
     * a lookup that throws still posts SUCCESS with a null price.
     */
    class PriceCallback(private val from: CurrencyEntity?, private val to: CurrencyEntity?,
                        private val currentPriceData: MutableLiveData<Resource<Double>>) : ResultCallback<CoinPriceData> {
        override fun onFail(message: String, code: Int?) {
            currentPriceData.postValue(Resource(LoadState.ERROR, null, message))
        }

        override fun onSuccess(data: CoinPriceData) {
            var result: Double? = null
            try {
                // The from coin id selects the coin entry and the to currency id selects the quote
                // currency within it.
                result = data.forCoin(from?.id ?: "").forCurrency(to?.id ?: "").price()
            } catch (ignored: Exception) {
            }
            currentPriceData.postValue(Resource(LoadState.SUCCESS, result, null))
        }
    }
}
