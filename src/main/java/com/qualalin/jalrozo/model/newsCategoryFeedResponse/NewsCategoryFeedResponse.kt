/*
 * Top-level Gson model for the category and feed response, holding the status fields and the
 * payload.
 */
package com.qualalin.jalrozo.model.newsCategoryFeedResponse

import com.google.gson.annotations.SerializedName

/**
 * The JSON "Data" object is read into the property named result.
 */
data class NewsCategoryFeedResponse(
    @SerializedName("Response") val response: String? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("HasWarning") val hasWarning: Boolean? = null,
    @SerializedName("Type") val type: Int? = null,
    @SerializedName("RateLimit") val rateLimit: RateLimit? = null,
    @SerializedName("Data") val result: Data? = null
)
