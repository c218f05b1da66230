/*
 * Describes one news feed parsed by Gson: its key, name, language and image string, each nullable.
 */
package com.qualalin.jalrozo.model.newsCategoryFeedResponse

import com.google.gson.annotations.SerializedName

data class Feed(
    @SerializedName("key") val key: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("lang") val lang: String? = null,
    @SerializedName("img") val img: String? = null
)
