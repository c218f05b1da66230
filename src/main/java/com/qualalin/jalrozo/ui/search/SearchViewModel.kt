/*
 * Holds the search mode, the query and the trending result, and turns mode plus query into a paged
 * currency stream whose source depends on the mode. The fragment writes mode and query and
 * observes results, and each distinct combined change switches to a new repository flow bound to
 * viewModelScope.
 */
package com.qualalin.jalrozo.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ext.CombinedLiveData
import javax.inject.Inject
import app.coins.CurrencyRepository
import app.coins.MarketRepository
import app.common.Resource

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val currencyRepo: CurrencyRepository,
    private val coinListRepo: MarketRepository
) : ViewModel() {
    /**
     * Starts at -1 until the fragment sets it, and -1 falls into the else branch below.
     */
    val mode = MutableLiveData(-1)
    val query = MutableLiveData("")


    val trendingResult = MutableLiveData<Resource<List<CurrencyEntity>>>()

    val results: LiveData<PagingData<CurrencyEntity>> =
        CombinedLiveData(mode, query).distinctUntilChanged().switchMap {
            // Both values are read from the LiveData objects themselves rather than from the
            // combined emission.
            val q = query.value
            when (mode.value) {
                1,
                2,
                -> currencyRepo.getCurrenciesPaged(q, viewModelScope)
                4 -> currencyRepo.getSelectedCurrenciesPaged(
                    q,
                    viewModelScope
                )
                else ->  currencyRepo.searchCurrenciesPaged(q, viewModelScope)
            }.asLiveData()
        }

    fun resetCurrencySource(){
        currencyRepo.fetchCoinList()
    }

    fun resetCoinSource(){
        currencyRepo.fetchCurrencies()
    }

    /**
     * The repository receives the LiveData itself and is left to post the trending result into it.
     */
    fun loadTrending(){coinListRepo.loadTrendingSearch(trendingResult)}
}
