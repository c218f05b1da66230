/*
 * Checks SessionManager's prompt rules against session rows in the AppSessionDao. It covers the
 * count recorded at construction, the 24-hour gap between prompts, and the paid-user check through
 * PurchaseManager's billing status.
 */
package app.coins

import com.qualalin.jalrozo.db.entity.AppSessionEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest : DbTestKit() {
    private val dao = db.getAppSessionDao()
    /**
     * Twenty-five hours back is just past the 24-hour gap, so the next check may show the prompt
     * again.
     */
    private val dayAgo get() = System.currentTimeMillis() - 25 * 60 * 60 * 1000L

    /**
     * Polls up to 500 times, 10 ms apart, which is about 5 seconds, because the session start is
     * recorded after construction returns.
     */
    private fun waitForCount(count: Int) {
        repeat(500) { if (dao.getLatestSession()?.appSessionCount == count) return; Thread.sleep(10) }
        throw AssertionError("session count stayed at ${dao.getLatestSession()?.appSessionCount}")
    }

    @Test
    fun removeAdsOnEveryFourthAndRatingOnEveryThirdSessionAtMostThreeTimesADayApart() {
        val purchases = PurchaseManager(context)
        dao.insertSession(AppSessionEntity(0, 11))
        val sessions = SessionManager(dao, purchases)
        // 12 is a multiple of both 4 and 3, so both prompts are due.
        waitForCount(12) // this start counted
        val shown = mutableListOf<Boolean>()
        repeat(4) {
            shown += sessions.shouldShowPremiumDialog()
            shown += sessions.shouldShowPremiumDialog() // within 24 h of the last
            dao.setPremiumDialogShownAt(dayAgo)
        }
        // The prompt shows once on each of the first three days and not on the fourth, so it stops
        // after three showings.
        assertEquals(listOf(true, false, true, false, true, false, false, false), shown)

        assertEquals(true, sessions.shouldShowRatingDialog())
        dao.setRatingDialogShownAt(dayAgo)
        sessions.setRated()
        // Gives setRated time to be stored before the rating check.
        Thread.sleep(200)
        assertEquals(false, sessions.shouldShowRatingDialog())

        // Not on other sessions, and the remove-ads prompt never for a paid user.
        dao.insertSession(AppSessionEntity(0, 13))
        // 13 is not a multiple of 4.
        assertEquals(false, sessions.shouldShowPremiumDialog())
        dao.insertSession(AppSessionEntity(0, 16))
        purchases.getBillingStatus().value = BillingStatus(true, true)
        // 16 is a multiple of 4, but the billing status now marks the user as paid.
        assertEquals(false, sessions.shouldShowPremiumDialog())
    }
}
