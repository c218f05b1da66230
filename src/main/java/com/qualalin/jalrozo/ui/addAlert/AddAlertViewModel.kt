/*
 * Holds the alert being edited and passes it to the alert repository to fetch its price, save it
 * or delete it. The alert starts with the currency repository's bitcoin coin and preferred
 * currency. saveAlert copies the coin id, currency id and persistent flag onto the alert's entity
 * before saving.
 */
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
    var hasError: Boolean = false
    var alert: AlertItem = AlertItem(
            coin = currencyRepo.getBitcoinCurrency(),
            currency = currencyRepo.getPreferredCurrency()
    )
    val price = MutableLiveData<Resource<Double?>>()
    val persistent = ObservableField(false)

    fun deleteAlert() {
        alertRepo.deleteAlert(alert.alertEntity.id)
    }

    fun fetchPrice() {
        // The repository gets the coin and currency ids, which may be null, and the price
        // LiveData.
        alertRepo.fetchPrice(alert.coin?.id, alert.currency?.id, price)
    }

    var priceText: String = ""

    fun saveAlert(){
        // The flag is true when the entity already has a nonzero id.
        AnalyticsLogger.logAlertEvent(alert, alert.alertEntity.id != 0L)

        alertRepo.saveAlert(alert.apply {
            // A new alert gets its id and creation time from the current time
            if (alertEntity.id == 0L) {
                // There are two separate clock reads, so the id and createTime can differ by a
                // millisecond.
                alertEntity.id = System.currentTimeMillis()
                alertEntity.createTime = System.currentTimeMillis()
            }
            alertEntity.currencyId = alert.currency?.id
            alertEntity.coinId = alert.coin?.id
            // A null value in persistent counts as false.
            alertEntity.isPersistant = persistent.get() == true
        })
    }
}
