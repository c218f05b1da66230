package app.di2

import android.os.Looper
import androidx.lifecycle.LiveData
import marketdata.MarketDataServer
import org.robolectric.Shadows.shadowOf

/** The stand-in market-data server for tests, and the APIs built as AppComponent builds them. */
object StandIn {
    private val server: MarketDataServer by lazy {
        MarketDataServer.start(0).also { System.setProperty("jalrozo.base.url", it.baseUrl()) }
    }

    fun coingecko() = server.let {
        CoingeckoApiProvider.provideCoingeckoApi(CoingeckoRetrofitBuilder.provideCoingeckoRetrofitBuilder(
            HttpClientModule.provideHttpClient(), CoingeckoConverterModule.provideCoingeckoConverter()))
    }

    fun cryptoCompare() = server.let {
        CryptoCompareApiProvider.provideCryptoCompareApi(CryptoCompareRetrofitBuilder.provideCryptoCompareRetrofitBuilder(
            HttpClientModule.provideHttpClient(), CryptoCompareConverterModule.provideCryptoCompareConverter()))
    }

    fun cryptoPanic() = server.let {
        CryptoPanicApiProvider.provideCryptoPanicApi(CryptoPanicRetrofitBuilder.provideCryptoPanicRetrofitBuilder(
            HttpClientModule.provideHttpClient(), CryptoPanicConverterModule.provideConverter()))
    }

    fun json() = server.let {
        JsonApiProvider.provideJsonApi(JsonRetrofitBuilder.provideJsonRetrofitBuilder(
            HttpClientModule.provideHttpClient(), JsonConverterModule.provideJsonConverter()))
    }

    /** Runs the main looper until the value satisfies done (callbacks and postValue land there). */
    fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (done(it)) return it }
            check(System.currentTimeMillis() < end) { "timed out at $value" }
            Thread.sleep(20)
        }
    }
}
