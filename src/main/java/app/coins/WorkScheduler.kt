package app.coins

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.qualalin.jalrozo.utils.service.AlertPeriodicWorker
import com.qualalin.jalrozo.utils.service.BigMarketChangeWorker
import com.qualalin.jalrozo.utils.service.TrendingSearchWorker
import com.qualalin.jalrozo.utils.widget.WidgetUpdateWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single app-wide instance that holds only the application context, so scheduling never keeps an
 * Activity alive.
 */
@Singleton
class WorkScheduler @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    fun scheduleBigMarketChangeWorker() {
        val workManager = WorkManager.getInstance(appContext)

        // The next 20:00:00 in the device's local time zone (tomorrow's once today's has passed).
        // Milliseconds are left at the current value.
        val targetTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 20)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        val currentTime = System.currentTimeMillis()
        if (targetTime.timeInMillis < currentTime) targetTime.add(Calendar.DAY_OF_MONTH, 1)
        // Example: at 18:00 the target is two hours ahead, so the first run waits 7,200,000 ms;
        // at 23:00 it is tomorrow's 20:00, 21 hours ahead.
        val delay = targetTime.timeInMillis - currentTime

        // get() blocks the calling thread until WorkManager answers the tag query.
        val isWorkAlreadyScheduled = workManager.getWorkInfosByTag("big_market_change_worker").get().any { workInfo ->
            workInfo.state == androidx.work.WorkInfo.State.ENQUEUED || workInfo.state == androidx.work.WorkInfo.State.RUNNING
        }
        // A job already queued keeps its schedule.
        if (isWorkAlreadyScheduled) return
        val constraints = androidx.work.Constraints.Builder()
            .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED) // Sadece internet bağlantısı gerektir
            .build()
        // The first run waits for the delay above. Later runs repeat every 12 hours and may drift
        // from 20:00.
        val dailyWorkRequest = androidx.work.PeriodicWorkRequestBuilder<BigMarketChangeWorker>(
            12, java.util.concurrent.TimeUnit.HOURS // 12 saatte bir çalışacak şekilde ayarla
        )
            .addTag("big_market_change_worker")
            .setConstraints(constraints)                    // Kısıtlamaları ekle
            .setInitialDelay(delay, java.util.concurrent.TimeUnit.MILLISECONDS)              // İlk çalışmayı gecikmeli başlatmak için
            .build()
        // Reached only when no such work is queued; REPLACE then drops a cancelled or finished one.
        workManager.enqueueUniquePeriodicWork(
            "big_market_change_worker",
            ExistingPeriodicWorkPolicy.REPLACE,
            dailyWorkRequest
        )
    }

    /**
     * Same pattern as the 20:00 job, but aimed at the next 23:59 and repeating every 24 hours.
     */
    fun scheduleTrendingSearchWorker() {
        val workManager = WorkManager.getInstance(appContext)

        val targetTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 0)
        }

        val currentTime = System.currentTimeMillis()
        if (targetTime.timeInMillis < currentTime) targetTime.add(Calendar.DAY_OF_MONTH, 1)
        // Example: at 22:59 the delay is one hour, or 3,600,000 ms.
        val delay = targetTime.timeInMillis - currentTime

        val isWorkAlreadyScheduled = workManager.getWorkInfosByTag("trending_search_worker").get().any { workInfo ->
            workInfo.state == androidx.work.WorkInfo.State.ENQUEUED || workInfo.state == androidx.work.WorkInfo.State.RUNNING
        }
        if (isWorkAlreadyScheduled) return
        val constraints = androidx.work.Constraints.Builder()
            .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED) // Sadece internet bağlantısı gerektir
            .build()
        val dailyWorkRequest = androidx.work.PeriodicWorkRequestBuilder<TrendingSearchWorker>(
            24, java.util.concurrent.TimeUnit.HOURS // 24 saatte bir çalışacak şekilde ayarla
        )
            .addTag("trending_search_worker")
            .setConstraints(constraints)                    // Kısıtlamaları ekle
            .setInitialDelay(delay, java.util.concurrent.TimeUnit.MILLISECONDS)              // İlk çalışmayı gecikmeli başlatmak için
            .build()
        // Only reached with no trending job queued, so a queued one keeps its timing.
        workManager.enqueueUniquePeriodicWork(
            "trending_search_worker",
            ExistingPeriodicWorkPolicy.REPLACE,
            dailyWorkRequest
        )
    }

    /**
     * Refreshes the widget through WidgetUpdateWorker, but is stored under the name and tag
     * tracker_worker.
     */
    fun scheduleTrackerWorker() {
        val workManager = WorkManager.getInstance(appContext)

        val isWorkAlreadyScheduled = workManager.getWorkInfosByTag("tracker_worker").get().any { workInfo ->
            workInfo.state == androidx.work.WorkInfo.State.ENQUEUED || workInfo.state == androidx.work.WorkInfo.State.RUNNING
        }
        if (isWorkAlreadyScheduled) return
        val constraints = androidx.work.Constraints.Builder()
            .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED) // Sadece internet bağlantısı gerektir
            .build()
        // Fifteen minutes is WorkManager's minimum periodic interval, so a shorter value here
        // would not make it run more often.
        val dailyWorkRequest = androidx.work.PeriodicWorkRequestBuilder<WidgetUpdateWorker>(15, java.util.concurrent.TimeUnit.MINUTES)
            .setConstraints(constraints)
            .setInitialDelay(1, java.util.concurrent.TimeUnit.MINUTES)
            .addTag("tracker_worker")
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                1,
                java.util.concurrent.TimeUnit.MINUTES
            )
            .build()

        // Only reached with no widget job queued, so a queued 15-minute cycle goes on.
        workManager.enqueueUniquePeriodicWork(
            "tracker_worker",
            ExistingPeriodicWorkPolicy.REPLACE,
            dailyWorkRequest
        )
    }

    /**
     * Same schedule and retry policy as the widget job, under the alert_worker name and tag.
     */
    fun scheduleAlertWorker() {
        val workManager = WorkManager.getInstance(appContext)

        val isWorkAlreadyScheduled = workManager.getWorkInfosByTag("alert_worker").get().any { workInfo ->
            workInfo.state == androidx.work.WorkInfo.State.ENQUEUED || workInfo.state == androidx.work.WorkInfo.State.RUNNING
        }
        if (isWorkAlreadyScheduled) return
        val constraints = androidx.work.Constraints.Builder()
            .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED) // Sadece internet bağlantısı gerektir
            .build()
        val dailyWorkRequest = androidx.work.PeriodicWorkRequestBuilder<AlertPeriodicWorker>(
            15, java.util.concurrent.TimeUnit.MINUTES
        )
            .addTag("alert_worker")
            .setConstraints(constraints)                    // Kısıtlamaları ekle
            .setInitialDelay(1, java.util.concurrent.TimeUnit.MINUTES)              // İlk çalışmayı gecikmeli başlatmak için
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                1,
                java.util.concurrent.TimeUnit.MINUTES
            )
            .build()
        // Only reached with no alert job queued, so a queued one is not started over.
        workManager.enqueueUniquePeriodicWork(
            "alert_worker",
            ExistingPeriodicWorkPolicy.REPLACE,
            dailyWorkRequest
        )
    }
}
