/*
 * Retrofit method for CryptoCompare's news list.
 */
package com.qualalin.jalrozo.api

import com.qualalin.jalrozo.model.newsResponse.NewsResponse
import retrofit2.Call
import retrofit2.http.GET

/** CryptoCompare news API. */
interface CryptoCompareApi {

    /**
     * The English filter is fixed in the path, so the call takes no arguments.
     */
    @GET("data/v2/news/?lang=EN")
    fun getNews(): Call<NewsResponse>
}
