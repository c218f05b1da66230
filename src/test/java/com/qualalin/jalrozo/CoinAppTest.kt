package com.qualalin.jalrozo

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoinAppTest {
    @Test
    fun aStartSchedulesOnlyTheWorkersWhoseNotificationsAreOn() {
        val app = RuntimeEnvironment.getApplication() as CoinApp
        val works = WorkManager.getInstance(app)
        works.cancelAllWork().result.get()
        works.pruneWork().result.get()
        // The user turned the big-market-change notifications off in the system settings.
        app.getSystemService(NotificationManager::class.java).apply {
            deleteNotificationChannel("Big Market Change")
            createNotificationChannel(NotificationChannel("Big Market Change", "Big Market Change", NotificationManager.IMPORTANCE_NONE))
        }
        app.onCreate()
        val scheduled = listOf("alert_worker", "tracker_worker", "big_market_change_worker", "trending_search_worker")
            .filter { name -> works.getWorkInfosForUniqueWork(name).get().any { it.state == WorkInfo.State.ENQUEUED } }
        assertEquals(listOf("alert_worker", "tracker_worker", "trending_search_worker"), scheduled)
    }
}
