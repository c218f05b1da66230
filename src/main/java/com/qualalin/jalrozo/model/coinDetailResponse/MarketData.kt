/*
 * Holds one coin's market statistics, filled by Gson from a JSON object whose snake_case keys are
 * mapped to Kotlin properties through each @SerializedName annotation. The @Parcelize annotation
 * has the Kotlin Android plugin generate the Parcelable code, so the whole object, including its
 * nested objects, can be put into a Bundle or Intent and rebuilt on the other side. Nothing in the
 * class computes, checks or changes a value; it only carries what the response held.
 */
package com.qualalin.jalrozo.model.coinDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable and defaults to null, so Kotlin also emits a no-argument constructor;
 * Gson can build the object through it, and any key missing from the JSON leaves its property null
 * rather than failing, so callers must null-check each value before use. Some metrics come twice:
 * once as a plain Double, such as price_change_percentage_7d, and once under an _in_currency key
 * held in its own nested type, and the two are read separately. The key names are matched exactly,
 * so a renamed JSON key silently yields null. last_updated is kept as the raw String, with no date
 * parsing here. For the Parcelable code to compile, each nested type must itself be Parcelable.
 */
@Parcelize
data class MarketData(
    @SerializedName("price_change_percentage_24h")
    val priceChangePercentage24h: Double? = null,
    @SerializedName("price_change_24h_in_currency")
    val priceChange24hInCurrency: PriceChange24hInCurrency? = null,
    @SerializedName("price_change_percentage_30d")
    val priceChangePercentage30d: Double? = null,
    @SerializedName("total_volume")
    val totalVolume: TotalVolume? = null,
    @SerializedName("price_change_24h")
    val priceChange24h: Double? = null,
    @SerializedName("price_change_percentage_60d")
    val priceChangePercentage60d: Double? = null,
    @SerializedName("price_change_percentage_1y_in_currency")
    val priceChangePercentage1yInCurrency: PriceChangePercentage1yInCurrency? = null,
    @SerializedName("price_change_percentage_60d_in_currency")
    val priceChangePercentage60dInCurrency: PriceChangePercentage60dInCurrency? = null,
    @SerializedName("atl_change_percentage")
    val atlChangePercentage: AtlChangePercentage? = null,
    @SerializedName("market_cap_rank")
    val marketCapRank: Int? = null,
    @SerializedName("atl_date")
    val atlDate: AtlDate? = null,
    @SerializedName("price_change_percentage_200d")
    val priceChangePercentage200d: Double? = null,
    @SerializedName("price_change_percentage_14d")
    val priceChangePercentage14d: Double? = null,
    @SerializedName("market_cap_change_24h")
    val marketCapChange24h: Double? = null,
    @SerializedName("price_change_percentage_7d")
    val priceChangePercentage7d: Double? = null,
    @SerializedName("market_cap")
    val marketCap: MarketCap? = null,
    @SerializedName("ath")
    val ath: Ath? = null,
    @SerializedName("atl")
    val atl: Atl? = null,
    @SerializedName("high_24h")
    val high24h: High24h? = null,
    @SerializedName("market_cap_change_percentage_24h")
    val marketCapChangePercentage24h: Double? = null,
    @SerializedName("price_change_percentage_7d_in_currency")
    val priceChangePercentage7dInCurrency: PriceChangePercentage7dInCurrency? = null,
    @SerializedName("ath_change_percentage")
    val athChangePercentage: AthChangePercentage? = null,
    @SerializedName("ath_date")
    val athDate: AthDate? = null,
    @SerializedName("circulating_supply")
    val circulatingSupply: Double? = null,
    @SerializedName("market_cap_change_percentage_24h_in_currency")
    val marketCapChangePercentage24hInCurrency: MarketCapChangePercentage24hInCurrency? = null,
    @SerializedName("last_updated")
    val lastUpdated: String? = null,
    @SerializedName("total_supply")
    val totalSupply: Double? = null,
    @SerializedName("fully_diluted_valuation")
    val fullyDilutedValuation: FullyDilutedValuation? = null,
    @SerializedName("price_change_percentage_24h_in_currency")
    val priceChangePercentage24hInCurrency: PriceChangePercentage24hInCurrency? = null,
    @SerializedName("price_change_percentage_200d_in_currency")
    val priceChangePercentage200dInCurrency: PriceChangePercentage200dInCurrency? = null,
    @SerializedName("low_24h")
    val low24h: Low24h? = null,
    @SerializedName("max_supply")
    val maxSupply: Double? = null,
    @SerializedName("current_price")
    val currentPrice: CurrentPrice? = null,
    @SerializedName("price_change_percentage_14d_in_currency")
    val priceChangePercentage14dInCurrency: PriceChangePercentage14dInCurrency? = null,
    @SerializedName("market_cap_change_24h_in_currency")
    val marketCapChange24hInCurrency: MarketCapChange24hInCurrency? = null,
    @SerializedName("price_change_percentage_1h_in_currency")
    val priceChangePercentage1hInCurrency: PriceChangePercentage1hInCurrency? = null,
    @SerializedName("price_change_percentage_30d_in_currency")
    val priceChangePercentage30dInCurrency: PriceChangePercentage30dInCurrency? = null,
    @SerializedName("price_change_percentage_1y")
    val priceChangePercentage1y: Double? = null
) : Parcelable
