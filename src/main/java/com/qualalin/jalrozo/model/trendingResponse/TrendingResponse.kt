/*
 * Gson targets for CoinGecko trending searches.
 */
package com.qualalin.jalrozo.model.trendingResponse

import com.google.gson.annotations.SerializedName

/** CoinGecko search/trending: only the members callers read. */
data class TrendingResponse(
    @SerializedName("coins")
    val coins: List<CoinsItem>? = null
)

/**
 * Each entry wraps its coin in an item object, so a coin is read as coins[i].item.
 */
data class CoinsItem(
    @SerializedName("item")
    val item: Item? = null
)

/**
 * Missing keys leave these fields null.
 */
data class Item(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("symbol")
    val symbol: String? = null,
    @SerializedName("small")
    val small: String? = null
)
