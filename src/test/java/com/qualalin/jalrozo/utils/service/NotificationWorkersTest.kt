/*
 * Runs BigMarketChangeWorker and TrendingSearchWorker once each against the market data server
 * through AppWorkers. Each test checks the single notification posted: its channel, its title or
 * text, and the intent its tap fires. awaitNotifications polls because posting can finish after
 * the worker's result is ready.
 */
package com.qualalin.jalrozo.utils.service

import androidx.work.ListenableWorker
import com.qualalin.jalrozo.db.entity.CoinEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationWorkersTest {
    @Test
    fun aTopCoinMovingMoreThanFivePercentIn24hPostsOneNotificationOpeningItsDetail() {
        // Of the stand-in's top ten coins only XRP moved more than 5 % (-6.2 %).
        assertEquals(ListenableWorker.Result.success(), AppWorkers.run(BigMarketChangeWorker::class.java))

        val posted = AppWorkers.awaitNotifications()
        assertEquals(listOf("Big Market Change"), posted.map { it.channelId })
        // The notification body is the assertion message, so a failing title check prints what was
        // posted.
        assertTrue(posted[0].extras.getCharSequence("android.text").toString(), posted[0].extras.getCharSequence("android.title")!!.contains("XRP"))
        val tap = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals("jalrozo_coin_detail", tap.action)
        // The extras need the app's class loader before the Parcelable CoinEntity can be read back
        // from them.
        tap.setExtrasClassLoader(CoinEntity::class.java.classLoader)
        assertEquals("ripple", tap.getParcelableExtra<CoinEntity>("coin")!!.id)
    }

    @Test
    fun trendingCoinsArePostedInOneNotificationOpeningTheSearch() {
        assertEquals(ListenableWorker.Result.success(), AppWorkers.run(TrendingSearchWorker::class.java))

        val posted = AppWorkers.awaitNotifications()
        assertEquals(listOf("Trending Search"), posted.map { it.channelId })
        // Only the first two "Name (SYMBOL)" entries are pinned; the rest of the text may vary.
        assertTrue(posted[0].extras.getCharSequence("android.text")!!.startsWith("Solana (SOL), Dogecoin (DOGE)"))
        assertEquals("jalrozo_search", shadowOf(posted[0].contentIntent).savedIntent.action)
    }
}
