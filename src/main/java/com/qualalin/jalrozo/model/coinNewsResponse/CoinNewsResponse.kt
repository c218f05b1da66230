/*
 * Gson targets for one CryptoPanic posts page: its posts and the next-page link, with each post
 * nesting its source title.
 */
package com.qualalin.jalrozo.model.coinNewsResponse

import com.google.gson.annotations.SerializedName

/** CryptoPanic posts: only the members NewsPagingSource reads. */
data class CoinNewsResponse(
    @SerializedName("next")
    val next: String? = null,
    @SerializedName("results")
    val results: List<Post>? = null
)

/**
 * Keys missing from the JSON stay null; publishedAt keeps the raw string without parsing.
 */
data class Post(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("published_at")
    val publishedAt: String? = null,
    @SerializedName("source")
    val source: Source? = null
)

data class Source(
    @SerializedName("title")
    val title: String? = null
)
