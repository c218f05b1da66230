/*
 * Fills a local currency table from two remote lists and serves it back to the UI. fetchCoinList
 * and fetchCurrencies each enqueue a network call. On success, each turns the response into
 * CurrencyEntity rows, giving them their own insertId prefix and order range, and writes them
 * through currencyDao. Reads go the other way: three paged queries wrap DAO searches filtered by
 * type, and two blocking lookups return a stored row or a built-in default.
 */
package app.coins

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.ApiCallbackAdapter
import app.currency.CurrencyCatalog
import app.dao.CurrencyDao
import app.ext.launchIo
import app.ext.withIo
import app.ui.ResultCallback
import com.qualalin.jalrozo.api.CoingeckoApi
import com.qualalin.jalrozo.api.JsonApi
import com.qualalin.jalrozo.db.entity.CoinCurrencyEntity
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class CurrencyRepository @Inject constructor(
    private val currencyDao: CurrencyDao,
    private val prefRepo: PreferenceStore,
    private val coingeckoApi: CoingeckoApi,
    private val jsonApi: JsonApi,
) {
    //fetch coin list
    fun fetchCoinList() {
        jsonApi.getCoinIdList("https", "raw.githubusercontent.com")
            .enqueue(ApiCallbackAdapter(object :
                ResultCallback<List<CoinCurrencyEntity>> {
                override fun onSuccess(value: List<CoinCurrencyEntity>) {
                    launchIo {
                        withIo {
                            // Orders are pre-incremented, so the first coin gets 10_001 and the
                            // second 10_002. This keeps coins above the currency orders that start
                            // at 1001.
                            var startOrder = 10_000L
                            val itemsToSave = mutableListOf<CurrencyEntity>()
                            // A coin whose symbol appears among the catalog currency ids is saved
                            // as type 4 instead of 1.
                            val currencyIds = CurrencyCatalog.getCurrencyIds()
                            value.forEach { item ->
                                val currencyEntity = CurrencyEntity(
                                    insertId = "1" + item.id,
                                    order = ++startOrder,
                                    id = item.id ?: "",
                                    symbol = item.symbol,
                                    name = item.name,
                                    image = item.image,
                                    type = if (currencyIds.contains(item.symbol)) 4 else 1,
                                )
                                itemsToSave.add(currencyEntity)
                            }
                            currencyDao.insertAll(itemsToSave)
                            itemsToSave
                        }
                    }
                }

                // Failures are ignored and stored rows stay as they were.
                override fun onFail(errorMessage: String, code: Int?) {
                }
            }))
    }

    //fetch currencies and set order for these
    fun fetchCurrencies() {
        coingeckoApi.getCurrencies()
            .enqueue(ApiCallbackAdapter(object : ResultCallback<List<String>> {
                override fun onSuccess(value: List<String>) {
                    launchIo {
                        withIo {
                            // An empty response skips refreshCurrencies, so it never replaces the
                            // stored base currencies with nothing.
                            if (value.isNotEmpty()) {
                                // Orders follow the catalog's order, not the response's. If the
                                // catalog holds usd then eur and both are returned, usd gets 1001
                                // and eur 1002.
                                var startOrder = 1000L
                                val itemsToSave = mutableListOf<CurrencyEntity>()
                                // Each catalog entry is checked against every returned id. An id
                                // listed twice adds the same object twice, left with the later
                                // order.
                                CurrencyCatalog.currencies.forEach { currency ->
                                    value.forEach { currencyId ->
                                        if (currency.id == currencyId) {
                                            // This mutates the shared catalog objects, so
                                            // isSelected, order and insertId stay set on
                                            // CurrencyCatalog.currencies after the call. Only the
                                            // entry matching getSelectedCurrency() is marked
                                            // selected.
                                            currency.isSelected =
                                                prefRepo.getSelectedCurrency() == currency.id
                                            currency.order = ++startOrder
                                            currency.insertId = "2" + currency.id
                                            itemsToSave.add(currency)
                                        }
                                    }
                                }
                                // The stored base currencies (types 2 and 3) are replaced by these.
                                currencyDao.refreshCurrencies(itemsToSave)
                            }
                        }
                    }
                }

                override fun onFail(errorMessage: String, code: Int?) {
                }
            }))
    }

    /**
     * Blocks the calling thread until the IO lookup ends. If no bitcoin row is stored, it returns
     * an unsaved default with order 1 and type 1, so the result is never null.
     */
    fun getBitcoinCurrency(): CurrencyEntity? = runBlocking {
        withContext(Dispatchers.IO) {
            currencyDao.findById("bitcoin") ?: CurrencyEntity(
                insertId = "1bitcoin",
                order = 1,
                id = "bitcoin",
                symbol = "btc",
                name = "Bitcoin",
                type = 1
            )
        }
    }

    fun getCurrenciesPaged(
        query: String?,
        viewModelScope: CoroutineScope
    ): Flow<PagingData<CurrencyEntity>> {
        // A new Pager is built on each call. cachedIn keeps loaded pages alive in viewModelScope.
        // The factory runs again with the same query whenever the DAO source is invalidated.
        return Pager(
            config = PagingConfig(
                pageSize = 50,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                currencyDao.searchTypes1And4(query)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Same paging setup as getCurrenciesPaged, reading types 1 through 3.
     */
    fun getSelectedCurrenciesPaged(
        query: String?,
        viewModelScope: CoroutineScope
    ): Flow<PagingData<CurrencyEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = 50,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                currencyDao.searchTypes1Through3(query)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Same paging setup, limited to types 2 and 3.
     */
    fun searchCurrenciesPaged(
        query: String?,
        viewModelScope: CoroutineScope
    ): Flow<PagingData<CurrencyEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = 50,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                currencyDao.searchTypes2And3(query)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Blocks like getBitcoinCurrency. When the saved selection has no stored row, it falls back to
     * an unsaved usd entity of type 2 with order 0.
     */
    fun getPreferredCurrency(): CurrencyEntity? = runBlocking {
        withContext(Dispatchers.IO) {
            currencyDao.findById(prefRepo.getSelectedCurrency()) ?: CurrencyEntity(
                insertId = "2usd",
                order = 0,
                id = "usd",
                symbol = "$",
                name = "United States Dollar",
                type = 2
            )
        }
    }

}
