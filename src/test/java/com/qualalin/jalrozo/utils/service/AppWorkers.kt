package com.qualalin.jalrozo.utils.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.room.Room
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.qualalin.jalrozo.CoinApp
import com.qualalin.jalrozo.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import marketdata.MarketDataServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors

/** Runs workers as WorkManager does, against the stand-in server, and reads what they leave. */
object AppWorkers {
    /**
     * This is a getter, so it always gives the application Robolectric set up for the running
     * test.
     */
    val app: CoinApp get() = RuntimeEnvironment.getApplication() as CoinApp

    /** A second handle on the app's database file, for what a test stores and checks. */
    fun database(): AppDatabase = Room.databaseBuilder(app, AppDatabase::class.java, "jalrozo.db").allowMainThreadQueries().build()

    /** Built by the app's HiltWorkerFactory, started, and its result awaited while the main looper runs. */
    fun run(worker: Class<out ListenableWorker>): ListenableWorker.Result {
        // Port 0 lets the system pick a free port. Its URL goes into jalrozo.base.url before the
        // worker is built.
        MarketDataServer.start(0).also { System.setProperty("jalrozo.base.url", it.baseUrl()) }
        val factory = app.workManagerConfiguration.workerFactory
        // One thread serves as both the background executor and the task executor.
        val executor = Executors.newSingleThreadExecutor()
        // Run attempt 1, generation 0. The progress and foreground updaters throw, so a worker
        // that reports either fails the test.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            1, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            factory, ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") })
        // A name the factory cannot build gives null and fails at !!.
        val result = factory.createWorker(app, worker.name, params)!!.startWork()
        // This polls instead of blocking on get(): main-looper work would never run while this
        // thread waited.
        while (!result.isDone) idle()
        return result.get()
    }

    /** Idles until [check] holds, 500 rounds at most; else fails with [failure]'s text. */
    fun until(failure: () -> String = { "never came" }, check: () -> Boolean) {
        // 500 rounds is at least 5 s of real time and 8 s of looper time.
        repeat(500) { if (check()) return; idle() }
        throw AssertionError(failure())
    }

    /** The choice boxes under [v], in layout order. */
    fun checks(v: View): List<CheckedTextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { checks(v.getChildAt(it)) } else listOfNotNull(v as? CheckedTextView)

    /** Lets background threads and the main looper run, with the clock moved on a frame so lists lay out. */
    fun idle() {
        // The real sleep lets executor threads progress; the main looper only runs when idled.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /**
     * The launcher's side of a placed widget. Robolectric also hands an explicit broadcast to every
     * other receiver whose filter matches it (Android only to the named one): the other widget
     * provider is unregistered.
     */
    fun placeWidget(provider: Class<out AppWidgetProvider>, id: Int) {
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, ComponentName(app, provider))
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is AppWidgetProvider && it.javaClass != provider }.forEach { app.unregisterReceiver(it) }
    }

    fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** The notifications posted once background callbacks have run (up to 5 s). */
    fun awaitNotifications(): List<Notification> {
        // This returns on the first non-empty read and does not wait for notifications posted
        // later.
        repeat(500) { if (notifications().isNotEmpty()) return notifications(); idle() }
        return notifications()
    }
}
