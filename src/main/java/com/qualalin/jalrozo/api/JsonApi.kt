package com.qualalin.jalrozo.api

import com.qualalin.jalrozo.db.entity.CoinCurrencyEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The coin-list JSON file. The request goes to the configured base URL; the origin the file
 * comes from is named in the standard forwarding headers.
 */
interface JsonApi {

    /**
     * The caller supplies both header values on every call; they name the file's origin, not the
     * host the request goes to.
     */
    @GET("coin-list.json")
    fun getCoinIdList(
        @Header("X-Forwarded-Proto") scheme: String,
        @Header("X-Forwarded-Host") host: String
    ): Call<List<CoinCurrencyEntity>>
}
