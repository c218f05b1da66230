/*
 * Loads coin details for the id pushed into currencyIdLive and exposes the id and symbol to show,
 * preferring selectedCurrency over stored preferences.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import app.coins.CoinRepository
import app.coins.PreferenceStore
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.model.coinDetailResponse.CoinDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.common.Resource

@HiltViewModel
class CoinInfoViewModel @Inject constructor(private val coinDetailRepo: CoinRepository, private val prefRepo: PreferenceStore) : ViewModel() {

    var selectedCurrency: CurrencyEntity? = null

    val currencyIdLive = MutableLiveData<String>()
    /**
     * Posting the same id again keeps the current request; each new id swaps to a fresh LiveData
     * from getCoinDetail.
     */
    val detailResult: LiveData<Resource<CoinDetailResponse>> = currencyIdLive.distinctUntilChanged().switchMap {
        coinDetailRepo.getCoinDetail(it)
    }
    /**
     * These are computed on every read, so later changes show up without any refresh.
     */
    val coinId get() = selectedCurrency?.id ?: prefRepo.getSelectedCurrency()
    val symbol get() = selectedCurrency?.symbol ?: prefRepo.getSelectedCurrencySymbol()
}
