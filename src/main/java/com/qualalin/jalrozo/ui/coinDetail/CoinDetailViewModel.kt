/*
 * Holds the coin shown on the detail screen and tracks whether it is watched. Each new
 * selectedCoin value runs a fresh repository lookup by symbol, and toggleWatch flips the coin's
 * flag before passing the coin to the repository.
 */
package com.qualalin.jalrozo.ui.coinDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import app.coins.CoinRepository2 as CoinRepository

import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.WatchEntity

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CoinDetailViewModel @Inject constructor(
    private val watchRepo: CoinRepository
) : ViewModel() {

    val selectedCoin = MutableLiveData<CoinEntity?>()
    /**
     * When the selected coin is null, getWatch is called with a null symbol.
     */
    val watchStatus: LiveData<WatchEntity?> = selectedCoin.switchMap {
        watchRepo.getWatch(selectedCoin.value?.symbol)
    }

    fun toggleWatch() {
        watchRepo.toggleWatch(selectedCoin.value?.apply {
            // The in-memory flag is flipped first, so the repository receives the coin already
            // toggled. A null coin skips the flip and passes null.
            isWatch.set(!isWatch.get()!!)
        })
    }
}
