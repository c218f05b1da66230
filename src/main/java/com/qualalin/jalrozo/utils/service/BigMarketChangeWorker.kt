/*
 * Posts a notification about one large market mover when the device is online and big-change
 * alerts are enabled, and reports failure otherwise. A coin list request in the selected currency
 * with a 24h window runs inside doOnBg through getResult, whose success lambda scans the returned
 * coins. The Worker result does not depend on how that request ends.
 */
package com.qualalin.jalrozo.utils.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.coins.NotificationHelper
import app.coins.PreferenceStore
import app.ext.isNetworkOnline
import app.ext.launchIo as doOnBg
import app.ext.safeApiCallWithCallbacks as getResult
import com.qualalin.jalrozo.api.CoingeckoApi
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.math.abs
import notification.BigMarketChangeNotification

@HiltWorker
class BigMarketChangeWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val coingeckoApi: CoingeckoApi,
    private val prefRepo: PreferenceStore,
    private val notificationRepo: NotificationHelper,
) : Worker(appContext, workerParams) {

    private val context = appContext

    override fun doWork(): Result {
        if (context.isNetworkOnline() && notificationRepo.isBigMarketChangeEnabled()) {
            doOnBg {
                getResult(
                    {
                        coingeckoApi.getCoinList(
                            1,
                            prefRepo.getSelectedCurrency(),
                            null,
                            null,
                            10,
                            false,
                            "24h"
                        )
                    },
                    { coins ->
                        coins.forEach {
                            // A missing change counts as 0.0 and never fires; -6.2 fires because
                            // its absolute value exceeds 5.0, while exactly 5.0 does not.
                            if (abs(it.priceChangePercentage24h ?: 0.0) > 5.0) {
                                BigMarketChangeNotification().apply {
                                    initMessage(it)
                                    executeOperation(context)
                                }
                                // Leaves the lambda after the first match, so at most one
                                // notification is posted per run and later coins are not checked.
                                return@getResult
                            }
                        }
                    },
                )
            }
            return Result.success()
        } else return Result.failure()
    }
}
