/*
 * Gson targets for the CryptoCompare news list, read from its Data array.
 */
package com.qualalin.jalrozo.model.newsResponse

import com.google.gson.annotations.SerializedName

/** CryptoCompare data/v2/news: only the members callers read. */
data class NewsResponse(
    @SerializedName("Data")
    val news: List<NewsItem>? = null
)

/**
 * Every field is nullable, so a missing key stays null; publishedOn is a Long taken straight from
 * the published_on number.
 */
data class NewsItem(
    @SerializedName("published_on")
    val publishedOn: Long? = null,
    @SerializedName("imageurl")
    val imageurl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("lang")
    val lang: String? = null,
    @SerializedName("source_info")
    val sourceInfo: SourceInfo? = null
)

/**
 * Nested source details of one item: its name and image.
 */
data class SourceInfo(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("img")
    val img: String? = null
)
