/*
 * Turns the coin set by CoinMarketsFragment into a paged ticker stream from CoinRepository,
 * collected in viewModelScope.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinMarkets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.coins.CoinRepository
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.model.coinMarketsResponse.TickersItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CoinMarketsViewModel @Inject constructor(
    coinDetailRepo: CoinRepository
) : ViewModel() {

    val currentCoin = MutableLiveData<CoinEntity>()
    /**
     * An equal coin posted again is ignored, while a new one replaces the paging LiveData. The id
     * comes from currentCoin.value, so null is passed on when no coin is set.
     */
    val tickers: LiveData<PagingData<TickersItem>> = currentCoin.distinctUntilChanged().switchMap { coin: CoinEntity ->
        coinDetailRepo.getTickersPaging(currentCoin.value?.id, viewModelScope).asLiveData()
    }
}
