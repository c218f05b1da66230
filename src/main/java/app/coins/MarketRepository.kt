/*
 * Supplies the market screens with trending coins, a paged coin list and coin categories from the
 * CoinGecko API. The trending and category loaders write into a LiveData the caller owns, using
 * postValue so the callback thread does not matter. The paged list reads the selected currency
 * from PreferenceStore each time a paging source is created, so a currency change takes effect on
 * the next refresh.
 */
package app.coins

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.ApiCallbackAdapter
import app.common.LoadState
import app.common.Resource
import jalrozo.paging.CoinPagingSource
import app.ui.ResultCallback
import com.qualalin.jalrozo.api.CoingeckoApi
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.model.coinCategoryResponse.CoinCategory
import com.qualalin.jalrozo.model.trendingResponse.TrendingResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MarketRepository @Inject constructor(
    private val api: CoingeckoApi,
    private val prefRepo: PreferenceStore
) {

    fun loadTrendingSearch(trendingSearchData: MutableLiveData<Resource<List<CurrencyEntity>>>) {
        api.getTrendingSearch().enqueue(
            ApiCallbackAdapter(object : ResultCallback<TrendingResponse> {
                override fun onSuccess(resultData: TrendingResponse) {
                    // A null or empty coin list is reported as EMPTY rather than as SUCCESS with
                    // an empty list, so observers can tell the two apart.
                    if (resultData.coins.isNullOrEmpty()) {
                        trendingSearchData.postValue(Resource(LoadState.EMPTY))
                    } else {
                        trendingSearchData.postValue(Resource(
                            LoadState.SUCCESS,
                            resultData.coins.map {
                                // Each trending item becomes a CurrencyEntity using the small
                                // image; a missing id becomes an empty string, while symbol, image
                                // and name may stay null.
                                CurrencyEntity(
                                    symbol = it.item?.symbol,
                                    id = it.item?.id ?: "",
                                    image = it.item?.small,
                                    name = it.item?.name
                                )
                            })
                        )
                    }
                }

                override fun onFail(message: String, code: Int?) {
                    trendingSearchData.postValue(Resource(LoadState.ERROR, message = message))
                }
            })
        )
    }

    /**
     * query and category are fixed into every CoinPagingSource this pager creates, so changing
     * them needs a new pager, while the currency is read again on each refresh.
     */
    fun getCoinPaging(query: String?, viewModelScope: CoroutineScope, category: String? = null): Flow<PagingData<CoinEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = 50,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                CoinPagingSource(prefRepo.getSelectedCurrency(), query, api, category)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /** The coin categories for the coin list's filter; the caller owns the LiveData. */
    fun loadCategories(categories: MutableLiveData<List<CoinCategory>>) {
        api.getCategories().enqueue(
            ApiCallbackAdapter(object : ResultCallback<List<CoinCategory>> {
                // The list is posted as received, with no empty check, unlike the trending search.
                override fun onSuccess(resultData: List<CoinCategory>) = categories.postValue(resultData)

                override fun onFail(message: String, code: Int?) {}
            })
        )
    }
}
