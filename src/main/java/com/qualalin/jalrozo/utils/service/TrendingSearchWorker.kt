/*
 * Posts one notification listing the currently trending coins when the device is online and
 * trending alerts are enabled, and reports failure otherwise. The trending-search call is enqueued
 * with a callback adapter, and its success handler turns each returned coin item into a
 * CurrencyEntity and hands the whole list to the notification. The Worker result is set right
 * after enqueueing and does not reflect the request outcome.
 */
package com.qualalin.jalrozo.utils.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.coins.NotificationHelper
import app.ext.isNetworkOnline
import app.ui.ResultCallback as BaseCallBack
import com.qualalin.jalrozo.api.CoingeckoApi
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.model.trendingResponse.TrendingResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import notification.TrendingSearchNotification
import app.api.ApiCallbackAdapter as ApiCallback

@HiltWorker
class TrendingSearchWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val coingeckoApi: CoingeckoApi,
    private val notifitionRepo: NotificationHelper,
) : Worker(appContext, workerParams) {

    private val context = appContext

    override fun doWork(): Result {
        if (context.isNetworkOnline() && notifitionRepo.isTrendingSearchEnabled()) {
            coingeckoApi.getTrendingSearch().enqueue(ApiCallback(object : BaseCallBack<TrendingResponse> {

                override fun onSuccess(data: TrendingResponse) {
                    // A null or empty coin list posts nothing.
                    if (!data.coins.isNullOrEmpty()) {
                        val currencyList = mutableListOf<CurrencyEntity>().apply {
                            for (coins in data.coins) {
                                // Entries keep the response order; an entry with no item is still
                                // added, with null symbol, image and name and a blank id.
                                add(
                                    CurrencyEntity(
                                        symbol = coins.item?.symbol,
                                        id = coins.item?.id ?: "",
                                        image = coins.item?.small,
                                        name = coins.item?.name
                                    )
                                )
                            }
                        }

                        TrendingSearchNotification().apply {
                            initMessage(currencyList)
                            executeOperation(context)
                        }
                    }

                }

                // Failures post nothing and leave the Worker result unchanged.
                override fun onFail(message: String, errorCode: Int?) {

                }
            }))
            return Result.success()
        } else return Result.failure()
    }
}
