package com.qualalin.jalrozo

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CoinAppTest {
    @Test
    fun aStartSchedulesOnlyTheWorkersWhoseNotificationsAreOnAndTheNextStartKeepsThem() {
        // 22:xx local time: a zone where the clock shows 22:xx.
        val now = Date().time
        val zone = TimeZone.getDefault()
        // The offset is 22 minus the current UTC hour, folded into -12..+11. At 09:xx UTC:
        // floorMod(22 - 9 + 12, 24) - 12 = -11, and GMT-11 shows 22:xx.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(Math.floorMod(22 - (now / 3_600_000 % 24).toInt() + 12, 24) - 12)))
        try {
            val app = RuntimeEnvironment.getApplication() as CoinApp
            val works = WorkManager.getInstance(app)
            val names = listOf("alert_worker", "tracker_worker", "big_market_change_worker", "trending_search_worker")
            val queued = { name: String -> works.getWorkInfosForUniqueWork(name).get().firstOrNull { it.state == WorkInfo.State.ENQUEUED } }
            // Cancelling and pruning clears earlier unique work, so each start enqueues afresh.
            val start = {
                works.cancelAllWork().result.get()
                works.pruneWork().result.get()
                app.onCreate()
            }
            start()
            // After 20:00 the big market change runs first at tomorrow's 20:00, 21 to 22 hours on.
            val delay = queued("big_market_change_worker")!!.initialDelayMillis
            // From 22:00 the next 20:00 is 22 h away; from 22:59 it is 21 h 01 min.
            assertTrue("$delay", delay > 21 * 3_600_000L && delay <= 22 * 3_600_000L)
            // The next start keeps the queued work (and its timing) instead of replacing it.
            val ids = names.map { queued(it)!!.id }
            // No clearing before this start, so matching ids show the existing work was kept.
            app.onCreate()
            assertEquals(ids, names.map { queued(it)!!.id })

            // The user turned the big-market-change notifications off in the system settings.
            app.getSystemService(NotificationManager::class.java).apply {
                deleteNotificationChannel("Big Market Change")
                // Deleted first so the channel is made anew with IMPORTANCE_NONE instead of
                // staying as the first start created it.
                createNotificationChannel(NotificationChannel("Big Market Change", "Big Market Change", NotificationManager.IMPORTANCE_NONE))
            }
            start()
            assertEquals(listOf("alert_worker", "tracker_worker", "trending_search_worker"), names.filter { queued(it) != null })
        } finally {
            // The default zone is JVM-wide; restore it for later tests.
            TimeZone.setDefault(zone)
        }
    }
}
