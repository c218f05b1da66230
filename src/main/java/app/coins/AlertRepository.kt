package app.coins

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiCallbackAdapter
import app.common.LoadState
import app.common.Resource
import app.dao.CurrencyDao
import app.dao.WatchDao
import app.ext.launchIo
import app.ext.withIo
import app.model.CoinPriceData
import app.ui.ResultCallback
import com.qualalin.jalrozo.api.CoingeckoApi
import com.qualalin.jalrozo.db.entity.AlertItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Price alerts: stored in AlertEntity (through the WatchDao interface) with their coin and
 * currency rows, and priced from CoinGecko simple/price.
 */
class AlertRepository @Inject constructor(
    private val api: CoingeckoApi,
    private val alertDao: WatchDao,
    private val currencyDao: CurrencyDao,
    @ApplicationContext context: Context
) {
    fun getAlerts(): LiveData<List<AlertItem>> = alertDao.getAllAlertItems()

    /** Blocking read for the periodic worker, which runs off the main thread. */
    fun getAlertsSync(): List<AlertItem> = alertDao.getAllAlertItemsSync()

    fun getAlertsByCoinId(coinId: String?): LiveData<List<AlertItem>> = alertDao.getAlertItemsByCoinId(coinId)

    fun deleteAlert(id: Long) {
        launchIo { withIo { alertDao.deleteById(id) } }
    }

    fun deleteAlert(alert: AlertItem?) {
        // A null alert is ignored.
        alert?.let { deleteAlert(it.alertEntity.id) }
    }

    /** The coin and currency rows are stored too, so the alert list can join them. */
    fun saveAlert(item: AlertItem) {
        launchIo {
            withIo {
                // Three separate replacing inserts; each overwrites any row with the same key.
                alertDao.insert(item.alertEntity)
                currencyDao.insert(item.coin)
                currencyDao.insert(item.currency)
            }
        }
    }

    fun updateAlert(item: AlertItem) {
        // Replaces the alert row by its key. Its coin and currency rows stay as first saved.
        launchIo { withIo { alertDao.insert(item.alertEntity) } }
    }

    fun fetchPrice(coinId: String?, currencyId: String?, result: MutableLiveData<Resource<Double?>>) {
        // LOADING comes first, and the callback later posts SUCCESS or ERROR. postValue lets that
        // callback run off the main thread.
        result.postValue(Resource(LoadState.LOADING))
        fetchCurrentPrice(coinId, currencyId) { price ->
            result.postValue(if (price != null) Resource(LoadState.SUCCESS, price) else Resource(LoadState.ERROR))
        }
    }

    /** onResult gets null when the request fails or the pair is missing from the answer. */
    fun fetchCurrentPrice(coinId: String?, currencyId: String?, onResult: (Double?) -> Unit) {
        // Null ids are still sent, as empty strings.
        api.getPrice(coinId ?: "", currencyId ?: "").enqueue(ApiCallbackAdapter(object : ResultCallback<CoinPriceData> {
            override fun onSuccess(data: CoinPriceData) {
                // Any exception while reading the pair becomes null, so a missing coin or currency
                // looks like a failed request.
                onResult(runCatching { data.forCoin(coinId ?: "").forCurrency(currencyId ?: "").price() }.getOrNull())
            }

            override fun onFail(message: String, tag: Int?) {
                // HTTP and network failures both collapse to null; the message and code are
                // dropped.
                onResult(null)
            }
        }))
    }
}
