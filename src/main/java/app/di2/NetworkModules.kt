/*
 * Plain Kotlin objects with static factory methods that assemble the four Retrofit service
 * interfaces. The pieces are one OkHttpClient, a Gson converter factory per service, a
 * Retrofit.Builder per service rooted at its own path, and a provider that builds Retrofit and
 * creates the interface. Callers chain them in order: client and converter go into the builder
 * method, and the builder goes into the API provider. None of these objects is a Dagger module,
 * and each call returns a new instance, so nothing here is cached.
 */
package app.di2

import com.qualalin.jalrozo.api.CoingeckoApi
import com.qualalin.jalrozo.api.CryptoCompareApi
import com.qualalin.jalrozo.api.CryptoPanicApi
import com.qualalin.jalrozo.api.JsonApi
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one setting for the market-data services: system property jalrozo.base.url (runs and tests
 * point it at the stand-in server on 127.0.0.1). Each service lives under its own path there.
 */
private fun baseUrl(service: String) =
    System.getProperty("jalrozo.base.url", "http://127.0.0.1:8642/").trimEnd('/') + "/" + service

/** Callbacks run on the main thread, as Retrofit does on Android (the repositories set LiveData values there). */
private fun retrofitBuilder(service: String, client: OkHttpClient, converter: Converter.Factory) =
    Retrofit.Builder().baseUrl(baseUrl(service)).client(client).addConverterFactory(converter)
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }

object HttpClientModule {
    /**
     * Each call makes a new client with its own connection pool and dispatcher.
     */
    @JvmStatic fun provideHttpClient(): OkHttpClient = OkHttpClient()
}

object CoingeckoConverterModule {
    @JvmStatic fun provideCoingeckoConverter(): Converter.Factory = GsonConverterFactory.create()
}

object CryptoCompareConverterModule {
    @JvmStatic fun provideCryptoCompareConverter(): Converter.Factory = GsonConverterFactory.create()
}

object CryptoPanicConverterModule {
    @JvmStatic fun provideConverter(): Converter.Factory = GsonConverterFactory.create()
}

object JsonConverterModule {
    @JvmStatic fun provideJsonConverter(): Converter.Factory = GsonConverterFactory.create()
}

object CoingeckoRetrofitBuilder {
    @JvmStatic fun provideCoingeckoRetrofitBuilder(client: OkHttpClient, converter: Converter.Factory) =
        retrofitBuilder("coingecko/api/v3/", client, converter)
}

object CryptoCompareRetrofitBuilder {
    @JvmStatic fun provideCryptoCompareRetrofitBuilder(client: OkHttpClient, converter: Converter.Factory) =
        retrofitBuilder("cryptocompare/", client, converter)
}

object CryptoPanicRetrofitBuilder {
    @JvmStatic fun provideCryptoPanicRetrofitBuilder(client: OkHttpClient, converter: Converter.Factory) =
        retrofitBuilder("cryptopanic/api/v1/", client, converter)
}

object JsonRetrofitBuilder {
    @JvmStatic fun provideJsonRetrofitBuilder(client: OkHttpClient, converter: Converter.Factory) =
        retrofitBuilder("json/", client, converter)
}

/**
 * Builds a new Retrofit on each call and returns its generated implementation of the interface.
 */
object CoingeckoApiProvider {
    @JvmStatic fun provideCoingeckoApi(builder: Retrofit.Builder): CoingeckoApi =
        builder.build().create(CoingeckoApi::class.java)
}

object CryptoCompareApiProvider {
    @JvmStatic fun provideCryptoCompareApi(builder: Retrofit.Builder): CryptoCompareApi =
        builder.build().create(CryptoCompareApi::class.java)
}

object CryptoPanicApiProvider {
    @JvmStatic fun provideCryptoPanicApi(builder: Retrofit.Builder): CryptoPanicApi =
        builder.build().create(CryptoPanicApi::class.java)
}

object JsonApiProvider {
    @JvmStatic fun provideJsonApi(builder: Retrofit.Builder): JsonApi =
        builder.build().create(JsonApi::class.java)
}
