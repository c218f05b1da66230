/*
 * Backs a paged coin list screen: a request LiveData holding sort, category and currency drives a
 * paging stream from the market repository, while the watch list and toggling come from a second
 * repository. Two display flags start from stored preferences and, like the currency, are then
 * updated by events collected from the bus for as long as the ViewModel lives.
 */
package com.qualalin.jalrozo.ui.main.coinList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.coins.CoinRepository2
import app.coins.MarketRepository
import app.coins.PreferenceStore
import app.di2.EventBus
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.model.CoinListReqModel
import com.qualalin.jalrozo.model.coinCategoryResponse.CoinCategory
import com.qualalin.jalrozo.model.events.ChangeListItemBgEvent
import com.qualalin.jalrozo.model.events.CoinChangesVisibilityEvent
import com.qualalin.jalrozo.model.events.CurrencyChangedEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CoinListViewModel @Inject constructor(
    private val coinRepo: MarketRepository,
    private val watchRepo: CoinRepository2,
    private val prefRepo: PreferenceStore,
    private val bus: EventBus,
) : ViewModel() {

    /**
     * Only the initial value comes from preferences; later changes arrive through
     * ChangeListItemBgEvent below.
     */
    val listItemBgVisible = MutableLiveData(prefRepo.isShowChartOnListItem())
    val changesVisible = MutableLiveData(prefRepo.isShowCoinChangesOnListItem())

    init {
        // created but never stored
        MutableLiveData<Boolean>()
    }

    var isLoaded = false
    val request = MutableLiveData(CoinListReqModel())
    val watchList: LiveData<List<String>> = watchRepo.watchedSymbols

    /**
     * Each new request value swaps in a fresh paging stream built from its sort option and
     * category, dropping the previous one.
     */
    val coinResults: LiveData<PagingData<CoinEntity>> = request.switchMap {
        coinRepo.getCoinPaging(it.sortOption, viewModelScope, it.category)
            .asLiveData()
    }

    init {
        // Each collector narrows the shared event stream to one type and runs in viewModelScope,
        // so it stops when the ViewModel is cleared; setting value directly relies on that scope's
        // main dispatcher.
        viewModelScope.launch {
            bus.events.filter { it is CoinChangesVisibilityEvent }
                .map { it as CoinChangesVisibilityEvent }
                .collectLatest { changesVisible.value = it.isShow }
        }

        viewModelScope.launch {
            bus.events.filter { it is ChangeListItemBgEvent }
                .map { it as ChangeListItemBgEvent }
                .collectLatest { listItemBgVisible.value = it.isShow }
        }

        viewModelScope.launch {
            bus.events.filter { it is CurrencyChangedEvent }
                .map { it as CurrencyChangedEvent }
                .collectLatest { request.value = request.value?.copy(currency = it.cur) }
        }
    }

    fun watchCoin(entity: CoinEntity?) {
        watchRepo.toggleWatch(entity)
    }

    /** The categories of the filter dialog, loaded when it first opens. */
    val categories = MutableLiveData<List<CoinCategory>>()

    fun loadCategories() {
        // The repository fills the LiveData it is given; a call made while it is still empty loads
        // again.
        if (categories.value == null) coinRepo.loadCategories(categories)
    }
}
