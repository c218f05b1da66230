/*
 * Holds one coin's detail record as parsed from JSON, with each property bound to its snake_case
 * JSON key through its SerializedName annotation. Every property is nullable and defaults to null,
 * so a key missing from the payload leaves that property null. Nested objects such as market data,
 * links and images are parsed into their own types.
 */
package com.qualalin.jalrozo.model.coinDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so a parsed response can be put into an Intent or
 * Bundle without being parsed again. For that to work, the nested types and the list of strings
 * must be types that Parcelize knows how to write.
 */
@Parcelize
data class CoinDetailResponse(
    @SerializedName("symbol")
    val symbol: String? = null,

    @SerializedName("sentiment_votes_up_percentage")
    val sentimentVotesUpPercentage: Double? = null,

    @SerializedName("description")
    val description: Description? = null,

    @SerializedName("market_cap_rank")
    val marketCapRank: Int? = null,

    @SerializedName("sentiment_votes_down_percentage")
    val sentimentVotesDownPercentage: Double? = null,

    @SerializedName("liquidity_score")
    val liquidityScore: Double? = null,

    @SerializedName("coingecko_score")
    val coingeckoScore: Double? = null,

    @SerializedName("links")
    val links: Links? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("categories")
    val categories: List<String?>? = null,

    @SerializedName("genesis_date")
    val genesisDate: String? = null,

    @SerializedName("public_interest_stats")
    val publicInterestStats: PublicInterestStats? = null,

    @SerializedName("image")
    val image: Image? = null,

    @SerializedName("last_updated")
    val lastUpdated: String? = null,

    @SerializedName("country_origin")
    val countryOrigin: String? = null,

    @SerializedName("public_interest_score")
    val publicInterestScore: Double? = null,

    @SerializedName("community_score")
    val communityScore: Double? = null,

    @SerializedName("developer_score")
    val developerScore: Double? = null,

    @SerializedName("market_data")
    val marketData: MarketData? = null,

    @SerializedName("block_time_in_minutes")
    val blockTimeInMinutes: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("coingecko_rank")
    val coingeckoRank: Int? = null,

    @SerializedName("hashing_algorithm")
    val hashingAlgorithm: String? = null

) : Parcelable
