package com.qualalin.jalrozo.utils.service

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.DefaultWorkerFactory
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.coins.AlertRepository
import app.coins.DbTestKit
import app.coins.NotificationHelper
import app.coins.PreferenceStore
import app.di2.EventBus
import app.di2.StandIn
import com.qualalin.jalrozo.db.entity.AlertEntity
import com.qualalin.jalrozo.db.entity.AlertItem
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AlertPeriodicWorkerTest : DbTestKit() {
    @Test
    fun aCrossedOneShotAlertIsNotifiedAndSwitchedOffWithinTheRun() {
        val repo = AlertRepository(StandIn.coingecko(), db.getAlertDao(), db.getCurrencyDao(), context)
        val bitcoin = CurrencyEntity("1bitcoin", 1, "bitcoin", "btc", "Bitcoin", type = 1)
        val euro = CurrencyEntity("2eur", 1001, "eur", "\u20AC", "Euro", type = 2)
        // Bitcoin is 58880 EUR on the stand-in server.
        repo.saveAlert(AlertItem(AlertEntity(1, "eur", "bitcoin", aboveValue = 50000.0), bitcoin, euro))
        repo.saveAlert(AlertItem(AlertEntity(2, "eur", "bitcoin", aboveValue = 90000.0), bitcoin, euro))
        repo.getAlerts().await { it.size == 2 }
        val prefs = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(context), EventBus())
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            1, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            DefaultWorkerFactory, ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") })
        val worker = AlertPeriodicWorker(context, params, repo, NotificationHelper(prefs, context))

        val run = executor.submit(Callable { worker.doWork() })
        while (!run.isDone) shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ListenableWorker.Result.success(), run.get())
        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("jalrozo_coin_detail", shadowOf(posted[0].contentIntent).savedIntent.action)
        repo.getAlerts().await { alerts -> alerts.map { it.alertEntity.isActive } == listOf(false, true) }
    }
}
