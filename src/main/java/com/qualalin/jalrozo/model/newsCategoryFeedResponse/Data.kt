/*
 * Groups the category and feed lists that are parsed from the response's Data object.
 */
package com.qualalin.jalrozo.model.newsCategoryFeedResponse

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Categories")val categories: List<Category>? = null,
    @SerializedName("Feeds") val feeds: List<Feed>? = null
)
