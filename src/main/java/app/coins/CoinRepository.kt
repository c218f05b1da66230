/*
 * Fetches one coin's detail, price history, OHLC candles and paged tickers from the CoinGecko API.
 * Each of the three one-shot calls returns a LiveData that starts at LOADING and is overwritten
 * once by its callback, while tickers come as a Paging flow cached in the caller's scope. No state
 * is kept between calls, so every call starts a fresh request and returns a fresh LiveData.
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
import jalrozo.paging.TickersPagingSource
import app.ui.ResultCallback
import com.qualalin.jalrozo.api.CoingeckoApi
import com.qualalin.jalrozo.model.coinDetailResponse.CoinDetailResponse
import com.qualalin.jalrozo.model.coinHistoryResponse.CoinHistoryResponse
import com.qualalin.jalrozo.model.coinMarketsResponse.TickersItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CoinRepository @Inject constructor(
    private val api: CoingeckoApi,
) {

    /**
     * The LiveData already holds LOADING when it is returned, before the request finishes, so
     * observers see loading first; a null coinId is sent as an empty id.
     */
    fun getCoinDetail(coinId: String?) = MutableLiveData(Resource<CoinDetailResponse>(LoadState.LOADING)).apply {
        api.getCoinDetail(coinId ?: "").enqueue(
            ApiCallbackAdapter(
                object : ResultCallback<CoinDetailResponse> {
                    override fun onSuccess(resultData: CoinDetailResponse) {
                        // value is assigned directly rather than posted, so this relies on the
                        // callback arriving on the main thread.
                        value = Resource(LoadState.SUCCESS, resultData)
                    }

                    override fun onFail(message: String, code: Int?) {
                        // Only this error forwards code, as ohlcCode; the history and OHLC errors
                        // below keep just the message.
                        value = Resource(LoadState.ERROR, message = message, ohlcCode = code)
                    }
                })
        )
    }

    fun getCoinHistory(coinId: String?, selectedCurrency: String?, currencyRange: String?) =
        MutableLiveData(Resource<CoinHistoryResponse>(LoadState.LOADING)).apply {
            // A null currency is sent as an empty string and a null range defaults to "1", the
            // same defaults getCoinOhlc uses.
            api.getCoinHistoryData(coinId ?: "", selectedCurrency ?: "", currencyRange ?: "1")
                .enqueue(
                    ApiCallbackAdapter(
                        object : ResultCallback<CoinHistoryResponse> {
                            override fun onSuccess(resultData: CoinHistoryResponse) {
                                value = Resource(LoadState.SUCCESS, resultData)
                            }

                            override fun onFail(message: String, code: Int?) {
                                value = Resource(LoadState.ERROR, message = message)
                            }
                        })
                )
        }

    /**
     * The factory builds a new TickersPagingSource on every refresh; cachedIn keeps loaded pages
     * in viewModelScope, so a collector that resubscribes reuses them instead of reloading.
     */
    fun getTickersPaging(coinId: String?, viewModelScope: CoroutineScope): Flow<PagingData<TickersItem>> {
        return Pager(
            config = PagingConfig(
                pageSize = 50,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                TickersPagingSource(coinId, api)
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun getCoinOhlc(coinId: String?, selectedCurrency: String?, currencyRange: String?) =
        MutableLiveData(Resource<List<List<Float>>>(LoadState.LOADING)).apply {
            api.getCoinOhlcHistoryData(coinId ?: "", selectedCurrency ?: "", currencyRange ?: "1")
                .enqueue(
                    ApiCallbackAdapter(
                        object : ResultCallback<List<List<Float>>> {
                            override fun onSuccess(resultData: List<List<Float>>) {
                                value = Resource(LoadState.SUCCESS, resultData)
                            }

                            override fun onFail(message: String, code: Int?) {
                                value = Resource(LoadState.ERROR, message = message)
                            }
                        })
                )
        }
}
