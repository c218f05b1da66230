/*
 * Background job that refreshes every widget through WidgetUpdater when the device is online.
 */
package com.qualalin.jalrozo.utils.widget

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.coins.WidgetUpdater
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.ext.isNetworkOnline

@HiltWorker
class WidgetUpdateWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val widgetRepo: WidgetUpdater
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return if (applicationContext.isNetworkOnline()) {
            widgetRepo.refreshAllWidgetsTask()
            Result.success()
        } else {
            // Offline runs return retry, so WorkManager reschedules the work under its backoff
            // policy instead of reporting failure.
            Result.retry()
        }
    }
}
