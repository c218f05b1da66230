/*
 * Runs each repository's network request against the MarketDataServer behind the StandIn APIs,
 * under Robolectric with the database from DbTestKit. Repositories that report through LiveData
 * are read with result(), which waits until the Resource has left LOADING, so each assertion sees
 * the settled SUCCESS or ERROR value. Expected prices are written as products of the server's usd
 * prices. For example, 64000 * 0.92 = 58880 is bitcoin in eur.
 */
package app.coins

import android.preference.PreferenceManager
import androidx.lifecycle.MutableLiveData
import app.common.LoadState
import app.common.Resource
import app.di2.EventBus
import app.di2.StandIn
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repositories' requests as the app makes them, answered by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NetworkPathsTest : DbTestKit() {
    private val api = StandIn.coingecko()
    /**
     * One preference store is shared with MarketRepository, so a currency set in a test is the one
     * the paging request uses.
     */
    private val prefs = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(context), EventBus())
    private val coins = CoinRepository(api)
    private val market = MarketRepository(api, prefs)
    /**
     * Waits on the LiveData until its Resource status is no longer LOADING and returns that
     * Resource.
     */
    private fun <T> MutableLiveData<Resource<T>>.result() = await { it.status != LoadState.LOADING }

    @Test
    fun coinListPagesInTheSelectedCurrencyAndSortOption() {
        prefs.setSelectedCurrency("eur")
        // volume_desc is passed as the sort option, and firstPage reads only the first page, which
        // here holds 12 coins.
        val list = market.getCoinPaging("volume_desc", scope).firstPage()
        assertEquals(12, list.size)
        // Comparing with a sorted copy checks the order and not just the contents, so any row out
        // of descending volume order fails.
        assertEquals(list.sortedByDescending { it.totalVolume }, list)
        val btc = list.first { it.id == "bitcoin" }
        // Bitcoin's 64000 times 0.92 gives 58880, the eur price expected after the currency was
        // set above.
        assertEquals(64000 * 0.92, btc.currentPrice!!, 1e-6)
        // The 7-day sparkline must hold more than seven points, and the 7-day change in the
        // currency must be present.
        assertTrue(btc.sparklineIn7d!!.price!!.size > 7 && btc.priceChangePercentage7dInCurrency != null)
    }

    @Test
    fun coinDetailCarriesMarketDataPerCurrency() {
        val detail = coins.getCoinDetail("ethereum").result()
        assertEquals(LoadState.SUCCESS, detail.status)
        assertEquals("Ethereum", detail.data?.name)
        // Prices per currency come back as strings. Ethereum's 3100 * 0.92 = 2852 in eur.
        assertEquals(3100 * 0.92, detail.data!!.marketData!!.currentPrice!!.getStrValueForCur("eur")!!.toDouble(), 1e-6)
    }

    @Test
    fun unknownCoinReachesTheDetailAsAnErrorWithItsHttpCode() {
        val detail = coins.getCoinDetail("no-such-coin").result()
        assertEquals(LoadState.ERROR, detail.status)
        // A 404 from the server still yields a Resource, with ERROR status and the HTTP code in
        // ohlcCode.
        assertEquals(404, detail.ohlcCode)
    }

    @Test
    fun chartHistoryAndCandlesCoverTheRangeInTheCurrency() {
        // The range "7" gives eight price points, and index 1 of each point is the price.
        val prices = coins.getCoinHistory("bitcoin", "gbp", "7").result().data!!.prices!!
        assertEquals(8, prices.size)
        // 64000 * 0.79 = 50560 in gbp, compared as floats within 0.01.
        assertEquals(64000 * 0.79f, prices.last()[1]!!, 0.01f)
        val candles = coins.getCoinOhlc("bitcoin", "gbp", "7").result().data!!
        assertEquals(7, candles.size)
        // Candle rows are [time, open, high, low, close]. The high must be at least the open and
        // the close, and the low at most both.
        assertTrue(candles.all { it[2] >= maxOf(it[1], it[4]) && it[3] <= minOf(it[1], it[4]) })
    }

    @Test
    fun trendingCoinsBecomeCurrencyEntities() {
        // loadTrendingSearch writes into the LiveData it is given, so the LiveData is created
        // first and awaited afterwards.
        val trending = MutableLiveData<Resource<List<CurrencyEntity>>>().also { market.loadTrendingSearch(it) }.result()
        assertEquals(LoadState.SUCCESS, trending.status)
        assertEquals(listOf("solana", "dogecoin"), trending.data!!.take(2).map { it.id })
        assertEquals("SOL", trending.data!![0].symbol)
    }

    @Test
    fun newsFeedListsTheLatestEnglishNewsInMilliseconds() {
        val news = NewsRepository(StandIn.cryptoCompare(), StandIn.cryptoPanic(), db.getNewsDao()).loadNews().result().data!!
        assertEquals(9, news.size)
        assertEquals(news.sortedByDescending { it.publishedOn }, news)
        // The expected publish time is a millisecond value, so the newest item reaches the list
        // with its time in milliseconds.
        assertEquals(1717994600_000L, news[0].publishedOn)
        assertEquals("Cointelegraph", news[0].source)
    }

    @Test
    fun catalogueSyncStoresCoinsAndServedCurrencies() {
        val repo = CurrencyRepository(db.getCurrencyDao(), prefs, api, StandIn.json())
        val dao = db.getCurrencyDao()
        repo.fetchCoinList()
        repo.fetchCurrencies()
        // Both fetches return before their rows are stored. The loop polls the DAO for up to 10
        // seconds and idles the main looper every 20 ms so that posted work can run.
        val end = System.currentTimeMillis() + 10_000
        while ((dao.findById("solana") == null || dao.findById("eur") == null) && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A coin whose symbol is also a base currency is kept as both kinds.
        assertEquals(1, dao.findById("solana")?.type)
        assertEquals(4, dao.findById("bitcoin")?.type)
        assertEquals(2, dao.findById("eur")?.type)
        // chf is never stored, because only the currencies the server serves reach the catalogue.
        assertNull(dao.findById("chf"))
    }

    @Test
    fun pairPricesForATransaction() {
        val repo = PriceRepository(api, db.getTransactionDao(), db.getCurrencyDao())
        // The first constructor argument is the type digit followed by the id, as in 1bitcoin for
        // a type-1 coin and 2eur for a type-2 currency.
        val btc = CurrencyEntity("1bitcoin", 1, "bitcoin", "btc", "Bitcoin", type = 1)
        val inEur = MutableLiveData<Resource<Double>>().also {
            repo.fetchPairPrice(btc, CurrencyEntity("2eur", 2, "eur", "€", "Euro", type = 2), it)
        }.result()
        assertEquals(64000 * 0.92, inEur.data!!, 1e-6)
        // Coin to coin: both priced in usd, then divided.
        val inEth = MutableLiveData<Resource<Double>>().also {
            repo.fetchPairPrice(btc, CurrencyEntity("1ethereum", 3, "ethereum", "eth", "Ethereum", type = 1), it)
        }.result()
        // Coin to coin: 64000 / 3100 ≈ 20.645, checked to 1e-9.
        assertEquals(64000 / 3100.0, inEth.data!!, 1e-9)
    }

    @Test
    fun alertPriceIsTheCurrentPriceInTheAlertsCurrency() {
        val repo = AlertRepository(api, db.getAlertDao(), db.getCurrencyDao(), context)
        val price = MutableLiveData<Resource<Double?>>().also { repo.fetchPrice("bitcoin", "jpy", it) }.result()
        // 64000 * 151.3 = 9683200, bitcoin in jpy.
        assertEquals(64000 * 151.3, price.data!!, 1e-6)
    }
}
