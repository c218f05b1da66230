/*
 * Holds one news category parsed from JSON by Gson: its name, associated words, and the phrases to
 * include or exclude.
 */
package com.qualalin.jalrozo.model.newsCategoryFeedResponse

import com.google.gson.annotations.SerializedName

data class Category (
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("wordsAssociatedWithCategory") val wordsAssociatedWithCategory: List<String>? = null,
    @SerializedName("excludedPhrases") val excludedPhrases: List<String>? = null,
    @SerializedName("includedPhrases") val includedPhrases: List<String>? = null
)
