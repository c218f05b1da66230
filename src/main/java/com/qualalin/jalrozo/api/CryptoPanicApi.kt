package com.qualalin.jalrozo.api

import com.qualalin.jalrozo.model.coinNewsResponse.CoinNewsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** CryptoPanic posts API (base URL ending in api/v1/). */
interface CryptoPanicApi {

    /**
     * Null currencies or page are left out of the query; public=true is always sent.
     */
    @GET("posts/?public=true")
    suspend fun getPosts(@Query("currencies") currencies: String?, @Query("page") page: Int?): Response<CoinNewsResponse>
}
