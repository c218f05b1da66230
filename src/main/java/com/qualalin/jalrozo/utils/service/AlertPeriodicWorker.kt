/*
 * Checks stored price alerts against current prices and notifies for each crossed one when the
 * device is online and price alerts are enabled, else reports failure. Each alert's price arrives
 * through a callback, and a latch sized to the alert count keeps doWork blocked until every
 * callback has counted down. A fired alert that is not persistent is switched off and saved, so
 * later runs skip it.
 */
package com.qualalin.jalrozo.utils.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.coins.AlertRepository
import app.coins.NotificationHelper
import app.ext.isNetworkOnline
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import notification.AlertNotification

@HiltWorker
class AlertPeriodicWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val alertRepo: AlertRepository,
    private val notificationRepo: NotificationHelper,
) : Worker(appContext, workerParams) {

    private val context = appContext

    override fun doWork(): Result {
        if (context.isNetworkOnline() && notificationRepo.isPriceAlertEnabled()) {

            val alerts = alertRepo.getAlertsSync()
            // The count equals alerts.size, so an empty list lets await return at once.
            val pending = java.util.concurrent.CountDownLatch(alerts.size)
            alerts.forEach { alert ->
                alertRepo.fetchCurrentPrice(
                    alert.coin?.id,
                    alert.currency?.id
                ) { change ->
                    if (alert.alertEntity.isActive && change != null) {

                        // A threshold of 0.0 is treated as not set
                        val priceAbove = alert.alertEntity.aboveValue
                        val priceBelow = alert.alertEntity.belowValue
                        // Fires when the price rises above the upper threshold or falls below the
                        // lower one; a null threshold is likewise treated as not set.
                        val isAck =
                            (priceAbove != null && priceAbove != 0.0 && change > priceAbove) || (priceBelow != null && priceBelow != 0.0 && change < priceBelow)

                        // Example: with aboveValue 100.0 and belowValue 0.0, a price of 105.0
                        // fires through the upper clause, while 95.0 fires neither.
                        if (isAck) {
                            // The price that fired is stored on the entity before the alert is
                            // handed to initMessage.
                            alert.alertEntity.currentPrice = change
                            AlertNotification().apply {
                                initMessage(alert)
                                executeOperation(context)
                            }

                            if (!alert.alertEntity.isPersistant) {
                                alert.alertEntity.isActive = false
                                alertRepo.updateAlert(alert)
                            }
                        }
                    }
                    // Counted down outside the checks so that inactive alerts and null prices
                    // still release the latch.
                    pending.countDown()
                }
            }
            pending.await()
            // Reported as success, once every price fetch has called back, even if some failed.
            return Result.success()
        } else return Result.failure()
    }
}
