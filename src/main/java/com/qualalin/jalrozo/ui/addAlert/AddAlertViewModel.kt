package com.qualalin.jalrozo.ui.addAlert

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coins.AlertRepository
import app.coins.CurrencyRepository
import app.util.AnalyticsLogger
import app.common.Resource
import com.qualalin.jalrozo.db.entity.AlertItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddAlertViewModel @Inject constructor(
    private val alertRepo: AlertRepository,
    private val currencyRepo: CurrencyRepository
) : ViewModel() {
    var ready: Boolean = false
    /**
     * Defaults to the Bitcoin coin in the preferred currency until replaced.
     */
    var alertItem: AlertItem = AlertItem(
            coin = currencyRepo.getBitcoinCurrency(),
            currency = currencyRepo.getPreferredCurrency()
    )
    val price = MutableLiveData<Resource<Double?>>()
    val persistent = ObservableField(false)

    fun deleteAlert() {
        alertRepo.deleteAlert(alertItem.alertEntity.id)
    }

    fun fetchPrice() {
        alertRepo.fetchPrice(alertItem.coin?.id, alertItem.currency?.id, price)
    }

    var priceText: String = ""

    fun saveAlert(){
        // Logged before the save below assigns an id, so the second argument is true only for an
        // alert that already had an id, an edit rather than a new alert.
        AnalyticsLogger.logAlertEvent(alertItem, alertItem.alertEntity.id != 0L)

        alertRepo.saveAlert(alertItem.apply {
            // A new alert gets its id and creation time from the current time
            if (alertEntity.id == 0L) {
                // Id and createTime come from two separate clock reads, so they can differ by a
                // millisecond.
                alertEntity.id = System.currentTimeMillis()
                alertEntity.createTime = System.currentTimeMillis()
            }
            alertEntity.currencyId = alertItem.currency?.id
            alertEntity.coinId = alertItem.coin?.id
            // ObservableField.get() may return null; comparing with true maps null to false.
            alertEntity.persistant = persistent.get() == true
        })
    }
}
