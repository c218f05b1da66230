package com.qualalin.jalrozo.api

import android.os.Parcel
import androidx.core.os.bundleOf
import app.di2.StandIn
import com.qualalin.jalrozo.model.coinDetailResponse.CoinDetailResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The requests of the watch-list refresh and the widget update (their repositories do not compile yet), and the coin detail kept in a Bundle. */
@RunWith(RobolectricTestRunner::class)
class CoingeckoApiTest {
    private val api = StandIn.coingecko()

    @Test
    fun watchListRefreshAsksForTheWatchedIdsOnly() = runBlocking {
        val coins = api.getCoinList(1, "usd", "solana,bitcoin", "", 250, true, "1h,24h,7d,14d,30d,200d,1y").body()!!
        assertEquals(listOf("bitcoin", "solana"), coins.map { it.id })
    }

    @Test
    fun widgetPricesCarryThe24hChangePerCurrency() {
        val data = api.getCurrentPriceForCoin("bitcoin,ethereum", "eur,btc", true).execute().body()!!
        assertEquals(3100 * 0.92, data["ethereum"].inCurrency("eur").value, 1e-9)
        assertEquals(3100 / 64000.0, data.forCoin("ethereum").forCurrency("btc").price(), 1e-12)
        assertTrue(data["bitcoin"].inCurrency("eur_24h_change").value != 0.0)
        // A currency not asked for is missing: the widget keeps that coin's old values.
        assertTrue(runCatching { data["ethereum"].inCurrency("gbp") }.isFailure)
    }

    @Test
    fun coinDetailReadsBackFromAParcelWithItsPerCurrencyValues() {
        val detail = api.getCoinDetail("bitcoin").execute().body()!!
        val parcel = Parcel.obtain().apply { writeBundle(bundleOf("coin" to detail)); setDataPosition(0) }
        val back = parcel.readBundle(CoinDetailResponse::class.java.classLoader)!!.getParcelable<CoinDetailResponse>("coin")!!
        assertEquals("64000.0", back.marketData!!.currentPrice!!.getStrValueForCur("usd"))
        assertEquals(detail.marketData!!.high24h, back.marketData!!.high24h)
    }
}
