/*
 * Lists and deletes the alerts of one coin. Setting selectedCoin switches alerts to the
 * repository's query for that coin's id, and deleteAlert passes a removal straight to the
 * repository.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinAlert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.qualalin.jalrozo.db.entity.AlertItem
import com.qualalin.jalrozo.db.entity.CoinEntity

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import app.coins.AlertRepository

@HiltViewModel
class CoinAlertViewModel @Inject constructor(
    private val alertRepo: AlertRepository
) : ViewModel() {

    val selectedCoin = MutableLiveData<CoinEntity?>()
    /**
     * When the selected coin is null, the query runs with a null id.
     */
    val alerts: LiveData<List<AlertItem>> = selectedCoin.switchMap { coin ->
        alertRepo.getAlertsByCoinId(coin?.id)
    }

    fun deleteAlert(alert: AlertItem?) {
        alertRepo.deleteAlert(alert)
    }
}
