/*
 * Supplies a coin chart screen with price history and OHLC rows for a time range, plus display
 * toggles bound through ObservableField. Both results are rebuilt from currencyIdLive and
 * timeRange through switchMap. Each switch first calls dropCacheOfOtherCurrency, then either wraps
 * a cached entry for timeRange.value as an immediate SUCCESS Resource or asks CoinRepository for a
 * new LiveData. getCoinIdOrDefault is read at every switch, so a change to selectedCurrency only
 * takes effect on the next emission.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinChart

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import app.coins.CoinRepository
import app.coins.PreferenceStore
import app.ext.CombinedLiveData
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.model.coinHistoryResponse.CoinHistoryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.common.LoadState
import app.common.Resource

@HiltViewModel
class CoinChartViewModel @Inject constructor(private val coinDetailRepo: CoinRepository, private val prefRepo: PreferenceStore) : ViewModel() {

    /**
     * Keyed by time range, for the currency in cachedCurrency; a currency change empties them.
     */
    val historyCache: HashMap<String, CoinHistoryResponse?> = hashMapOf()
    /**
     * Uses the same keying as historyCache; each row's first value is what getPriceAt reads.
     */
    val chartCache: HashMap<String, List<List<Float>>?> = hashMapOf()

    /**
     * These toggles are for two-way data binding, and all of them start true.
     */
    val isShowLineChart = ObservableField(true)
    val isShowVolume = ObservableField(true)
    val isShowPriceDataOnChart = ObservableField(true)
    /**
     * This is the key for both caches and both repository calls; it starts at "1".
     */
    var timeRange = MutableLiveData("1")
    var selectedCurrency: CurrencyEntity? = null

    val currencyIdLive = MutableLiveData<String>()

    /**
     * This is the id the caches belong to. It is null until the first switch, so the first call
     * clears the still-empty maps and records the id.
     */
    private var cachedCurrency: String? = null

    /**
     * Example: with cachedCurrency "a" and getCoinIdOrDefault() now "b", both maps are cleared and
     * "b" is stored; a repeat call with "b" leaves them intact.
     */
    private fun dropCacheOfOtherCurrency() {
        if (cachedCurrency != getCoinIdOrDefault()) {
            historyCache.clear()
            chartCache.clear()
            cachedCurrency = getCoinIdOrDefault()
        }
    }

    // Results already cached for the selected time range are served without a new request
    val historyResult: LiveData<Resource<CoinHistoryResponse>> = CombinedLiveData(
        currencyIdLive,
        timeRange
    ).distinctUntilChanged().switchMap {
        // This must run before the lookup, otherwise an entry kept for the previous currency could
        // be returned.
        dropCacheOfOtherCurrency()
        if (historyCache[timeRange.value] == null) {
            coinDetailRepo.getCoinHistory(
                currencyIdLive.value,
                getCoinIdOrDefault(),
                timeRange.value
            )
        } else {
            // This is a fresh LiveData already holding SUCCESS with the cached body and null as
            // the last argument; switchMap observes it like a repository result.
            MutableLiveData(
                Resource(
                    LoadState.SUCCESS,
                    historyCache[timeRange.value],
                    null
                )
            )
        }
    }

    /**
     * Works the same way as historyResult, but for OHLC rows and without distinctUntilChanged, so
     * equal consecutive emissions are not filtered out here.
     */
    val chartResult: LiveData<Resource<List<List<Float>>>> = CombinedLiveData(
        currencyIdLive,
        timeRange
    ).switchMap {
        dropCacheOfOtherCurrency()
        if (chartCache[timeRange.value] == null) {
            coinDetailRepo.getCoinOhlc(
                currencyIdLive.value,
                getCoinIdOrDefault(),
                timeRange.value
            )
        } else {
            MutableLiveData(
                Resource(
                    LoadState.SUCCESS,
                    chartCache[timeRange.value],
                    null
                )
            )
        }
    }

    /**
     * The position is truncated to a row index, so 3.7 reads row 3. Returns 0 when nothing is
     * cached for the current time range.
     */
    fun getPriceAt(position: Float): Long {
        val timeRange = timeRange.value
        return chartCache[timeRange]?.get(position.toInt())?.get(0)?.toLong() ?: 0
    }

    /**
     * A set selectedCurrency wins; otherwise the stored preference is used.
     */
    fun getCoinIdOrDefault(): String = selectedCurrency?.id ?: prefRepo.getSelectedCurrency()

    fun getSymbolOrDefault(): String = selectedCurrency?.symbol ?: prefRepo.getSelectedCurrencySymbol()
}
