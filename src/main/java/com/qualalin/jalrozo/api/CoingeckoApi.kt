/*
 * Retrofit methods for the CoinGecko endpoints the app reads: prices, supported currencies,
 * trending, paged market lists, categories, coin detail, history and OHLC charts, and per-coin
 * tickers. Methods returning Call do nothing until the caller executes or enqueues them; suspend
 * methods hand back a Response whose success the caller has to check.
 */
package com.qualalin.jalrozo.api

import app.model.CoinPriceData
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.model.coinCategoryResponse.CoinCategory
import com.qualalin.jalrozo.model.coinDetailResponse.CoinDetailResponse
import com.qualalin.jalrozo.model.coinHistoryResponse.CoinHistoryResponse
import com.qualalin.jalrozo.model.coinMarketsResponse.CoinMarketsResponse
import com.qualalin.jalrozo.model.trendingResponse.TrendingResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** CoinGecko API v3 (paths relative to the base URL ending in api/v3/). */
interface CoingeckoApi {

    @GET("simple/price")
    fun getPrice(@Query("ids") ids: String, @Query("vs_currencies") vsCurrencies: String): Call<CoinPriceData>

    /**
     * Same endpoint as getPrice; the flag asks for the 24h change alongside the prices.
     */
    @GET("simple/price")
    fun getCurrentPriceForCoin(
        @Query("ids") ids: String,
        @Query("vs_currencies") vsCurrencies: String,
        @Query("include_24hr_change") include24hChange: Boolean
    ): Call<CoinPriceData>

    @GET("simple/supported_vs_currencies")
    fun getCurrencies(): Call<List<String>>

    @GET("search/trending")
    fun getTrendingSearch(): Call<TrendingResponse>

    /**
     * Retrofit leaves out a query whose value is null, so a null vsCurrency, ids, order or
     * category drops that parameter; callers may omit category entirely.
     */
    @GET("coins/markets")
    suspend fun getCoinList(
        @Query("page") page: Int,
        @Query("vs_currency") vsCurrency: String?,
        @Query("ids") ids: String?,
        @Query("order") order: String?,
        @Query("per_page") perPage: Int,
        @Query("sparkline") sparkline: Boolean,
        @Query("price_change_percentage") priceChangePercentage: String,
        @Query("category") category: String? = null
    ): Response<List<CoinEntity>>

    @GET("coins/categories/list")
    fun getCategories(): Call<List<CoinCategory>>

    /**
     * The fixed query flags keep localization, tickers, community and developer data out of the
     * response.
     */
    @GET("coins/{id}?localization=false&tickers=false&community_data=false&developer_data=false")
    fun getCoinDetail(@Path("id") id: String): Call<CoinDetailResponse>

    @GET("coins/{id}/market_chart")
    fun getCoinHistoryData(
        @Path("id") id: String,
        @Query("vs_currency") vsCurrency: String,
        @Query("days") days: String
    ): Call<CoinHistoryResponse>

    /**
     * Candles come back as nested Float lists; days is sent as text.
     */
    @GET("coins/{id}/ohlc")
    fun getCoinOhlcHistoryData(
        @Path("id") id: String,
        @Query("vs_currency") vsCurrency: String,
        @Query("days") days: String
    ): Call<List<List<Float>>>

    /**
     * A null page leaves the parameter out, but a null id makes Retrofit throw, because a path
     * value cannot be null.
     */
    @GET("coins/{id}/tickers")
    suspend fun getCoinMarkets(@Path("id") id: String?, @Query("page") page: Int?): Response<CoinMarketsResponse>
}
