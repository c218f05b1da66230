/*
 * Starts one MarketDataServer the first time any API is asked for and records its base URL in the
 * jalrozo.base.url system property. Each function then builds its API with the same provider,
 * Retrofit builder, HTTP client and converter calls that the app's modules use.
 */
package app.di2

import marketdata.MarketDataServer

/** The stand-in market-data server for tests, and the APIs built as AppComponent builds them. */
object StandIn {
    /**
     * Port 0 lets the system pick a free port, and lazy limits the server to a single start per
     * test JVM.
     */
    private val server: MarketDataServer by lazy {
        MarketDataServer.start(0).also { System.setProperty("jalrozo.base.url", it.baseUrl()) }
    }

    /**
     * server.let touches the lazy server first, so the property is set before any Retrofit builder
     * is created.
     */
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
}
