/*
 * Models one ticker entry that Gson reads from JSON, holding a nested Market and converted price
 * and volume objects. It adds two display strings built from their usd values with
 * NumberFormatter. Every JSON field is nullable and defaults to null. Being Parcelable, an item
 * can be passed between Android components.
 */
package com.qualalin.jalrozo.model.coinMarketsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import app.util.NumberFormatter

@Parcelize
data class TickersItem(
    @SerializedName("last_fetch_at")
    val lastFetchAt: String? = null,
    @SerializedName("is_anomaly")
    val isAnomaly: Boolean? = null,
    @SerializedName("last")
    val last: Double? = null,
    @SerializedName("last_traded_at")
    val lastTradedAt: String? = null,
    @SerializedName("coin_id")
    val coinId: String? = null,
    @SerializedName("converted_volume")
    val convertedVolume: ConvertedVolume? = null,
    @SerializedName("is_stale")
    val isStale: Boolean? = null,
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("market")
    val market: Market? = null,
    @SerializedName("volume")
    val volume: Double? = null,
    @SerializedName("bid_ask_spread_percentage")
    val bidAskSpreadPercentage: Double? = null,
    @SerializedName("trade_url")
    val tradeUrl: String? = null,
    @SerializedName("converted_last")
    val convertedLast: ConvertedLast? = null,
    @SerializedName("trust_score")
    val trustScore: String? = null,
    @SerializedName("base")
    val base: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("target_coin_id")
    val targetCoinId: String? = null,

    var type: Int = 3
) : Parcelable {

    /**
     * Recomputed on each access from convertedLast?.usd. A missing convertedLast hands null on to
     * formatPrecise.
     */
    val convertedPriceWithSymbol: String
        get() = NumberFormatter.formatPrecise(convertedLast?.usd, "$")

    /**
     * Built like the price string, but from convertedVolume and through formatCompact.
     */
    val convertedVolumeWithSymbol: String
        get() = NumberFormatter.formatCompact(convertedVolume?.usd, "$")
}
