/*
 * Runs AlertPeriodicWorker once against the market data server and checks what it leaves behind:
 * the notifications it posts and the isActive flag of each stored alert. Each test first calls
 * store(), which writes both currencies and the alerts through a second Room handle on the app's
 * database. Only then does it call AppWorkers.run. Alert flags are read through stored(), which
 * polls until the expected value appears. If the value never appears, stored() returns the last
 * read, so the assertion fails and shows the value actually found.
 */
package com.qualalin.jalrozo.utils.service

import android.app.NotificationManager
import android.net.ConnectivityManager
import androidx.work.ListenableWorker
import com.qualalin.jalrozo.db.entity.AlertEntity
import com.qualalin.jalrozo.db.entity.AlertItem
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlertPeriodicWorkerTest {
    private val db = AppWorkers.database()

    private fun store(vararg alerts: AlertEntity) {
        // Both currency rows go in before any alert, and the alerts below refer to them as "eur"
        // and "bitcoin".
        db.getCurrencyDao().insert(CurrencyEntity("1bitcoin", 1, "bitcoin", "btc", "Bitcoin", type = 1))
        db.getCurrencyDao().insert(CurrencyEntity("2eur", 1001, "eur", "\u20AC", "Euro", type = 2))
        alerts.forEach { db.getAlertDao().insert(it) }
    }

    /** The one-time alerts are switched off in the background (AlertRepository.updateAlert): read until [expected] shows, 2 s at most. */
    private fun <T> stored(expected: T, read: List<AlertItem>.() -> T): T =
        (1..100).asSequence().map { Thread.sleep(20); db.getAlertDao().getAllAlertItemsSync().read() }.firstOrNull { it == expected }
            ?: db.getAlertDao().getAllAlertItemsSync().read()

    @Test
    fun aCrossedOneShotAlertIsNotifiedAndSwitchedOffWithinTheRun() {
        // Bitcoin is 58880 EUR on the stand-in server.
        store(AlertEntity(1, "eur", "bitcoin", aboveValue = 50000.0))

        assertEquals(ListenableWorker.Result.success(), AppWorkers.run(AlertPeriodicWorker::class.java))

        val posted = AppWorkers.notifications()
        // Exactly one notification is expected, on the price-alert channel; a second post or
        // another channel would change this list.
        assertEquals(listOf("Price Alert"), posted.map { it.channelId })
        // savedIntent is the Intent wrapped in the notification's PendingIntent, which is the
        // intent a tap would fire.
        val tap = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals("jalrozo_coin_detail", tap.action)
        assertEquals(".ui.splash.SplashActivity", tap.component!!.shortClassName)
        assertEquals(false, stored(false) { single().alertEntity.isActive })
    }

    @Test
    fun onlyActiveAlertsCrossedAboveOrBelowFireAndOnlyOneTimeAlertsAreSwitchedOff() {
        // The price is 58880: 1 is above 50000, so it fires and is switched off; 2 is below 70000
        // but persistent, so it stays on; 3 has neither threshold crossed; 4 is inactive; 5 shows
        // that zero thresholds count as unset, since 58880 > 0 yet it does not fire; 6 has a null
        // above threshold and is not below 10000.
        store(
            AlertEntity(1, "eur", "bitcoin", aboveValue = 50000.0),
            AlertEntity(2, "eur", "bitcoin", belowValue = 70000.0, isPersistant = true),
            AlertEntity(3, "eur", "bitcoin", aboveValue = 90000.0, belowValue = 10000.0),
            AlertEntity(4, "eur", "bitcoin", aboveValue = 50000.0, isActive = false),
            AlertEntity(5, "eur", "bitcoin", aboveValue = 0.0, belowValue = 0.0),
            AlertEntity(6, "eur", "bitcoin", aboveValue = null, belowValue = 10000.0),
        )

        AppWorkers.run(AlertPeriodicWorker::class.java)

        // activeNotifications is read here rather than the shadow's list, and each notification id
        // is expected to equal its alert's id.
        val shown = AppWorkers.app.getSystemService(NotificationManager::class.java).activeNotifications
        assertEquals(setOf(1, 2), shown.map { it.id }.toSet())
        // The flags are indexed by alert id 1 to 6, matching the sortedBy below.
        val expected = listOf(false, true, true, false, true, true)
        assertEquals(expected, stored(expected) { sortedBy { it.alertEntity.id }.map { it.alertEntity.isActive } })
    }

    @Test
    fun offlineTheRunFailsAndNothingIsFetchedOrPosted() {
        store(AlertEntity(1, "eur", "bitcoin", aboveValue = 50000.0))
        // With a null active network, the connectivity manager reports the device as offline
        // before the worker starts.
        shadowOf(AppWorkers.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        assertEquals(ListenableWorker.Result.failure(), AppWorkers.run(AlertPeriodicWorker::class.java))
        assertEquals(emptyList<Any>(), AppWorkers.notifications())
        // This reads once, without stored(): the expected value is the starting value, so polling
        // could not tell it apart from a change that has not happened yet.
        assertEquals(true, db.getAlertDao().getAllAlertItemsSync().single().alertEntity.isActive)
    }
}
