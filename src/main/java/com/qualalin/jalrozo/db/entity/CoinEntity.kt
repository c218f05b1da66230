/*
 * Maps each coins/markets JSON object onto a Room row through the Gson names, keyed by the coin
 * id, and derives display strings from the stored numbers. A CurrencyEntity can seed a row that
 * carries only identity fields. The sparkline object sits in a TEXT column. isWatch has no column;
 * it is an observable flag that defaults to false.
 */
package com.qualalin.jalrozo.db.entity

import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.util.NumberFormatter
import com.google.gson.annotations.SerializedName
import com.qualalin.jalrozo.model.coinListResponse.SparklineIn7d
import kotlinx.android.parcel.Parcelize

/**
 * One coin of the CoinGecko coins/markets list, also the cached row behind the watch list.
 */
@Entity(tableName = "CoinEntity")
@Parcelize
data class CoinEntity(
    @SerializedName("symbol") var symbol: String? = null,
    @PrimaryKey @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("current_price") var currentPrice: Double? = null,
    @SerializedName("market_cap") var marketCap: Double? = null,
    @SerializedName("market_cap_rank") var marketCapRank: Int? = null,
    @SerializedName("fully_diluted_valuation") var fullyDilutedValuation: Double? = null,
    @SerializedName("total_volume") var totalVolume: Double? = null,
    @SerializedName("high_24h") var high24h: Double? = null,
    @SerializedName("low_24h") var low24h: Double? = null,
    @SerializedName("price_change_24h") var priceChange24h: Double? = null,
    @SerializedName("price_change_percentage_24h") var priceChangePercentage24h: Double? = null,
    @SerializedName("market_cap_change_24h") var marketCapChange24h: Double? = null,
    @SerializedName("market_cap_change_percentage_24h") var marketCapChangePercentage24h: Double? = null,
    @SerializedName("circulating_supply") var circulatingSupply: Double? = null,
    @SerializedName("total_supply") var totalSupply: Double? = null,
    @SerializedName("max_supply") var maxSupply: Double? = null,
    @SerializedName("ath") var ath: Double? = null,
    @SerializedName("ath_change_percentage") var athChangePercentage: Double? = null,
    @SerializedName("ath_date") var athDate: String? = null,
    @SerializedName("atl") var atl: Double? = null,
    @SerializedName("atl_change_percentage") var atlChangePercentage: Double? = null,
    @SerializedName("atl_date") var atlDate: String? = null,
    @SerializedName("last_updated") var lastUpdated: String? = null,
    @SerializedName("sparkline_in_7d") var sparklineIn7d: SparklineIn7d? = null,
    @SerializedName("price_change_percentage_24h_in_currency") var priceChangePercentage24hInCurrency: Double? = null,
    @SerializedName("price_change_percentage_200d_in_currency") var priceChangePercentage200dInCurrency: Double? = null,
    @SerializedName("price_change_percentage_1y_in_currency") var priceChangePercentage1yInCurrency: Double? = null,
    @SerializedName("price_change_percentage_14d_in_currency") var priceChangePercentage14dInCurrency: Double? = null,
    @SerializedName("price_change_percentage_1h_in_currency") var priceChangePercentage1hInCurrency: Double? = null,
    @SerializedName("price_change_percentage_30d_in_currency") var priceChangePercentage30dInCurrency: Double? = null,
    @SerializedName("price_change_percentage_7d_in_currency") var priceChangePercentage7dInCurrency: Double? = null,
    var type: Int = 1,
    @Ignore
    var isWatch: ObservableField<Boolean> = ObservableField(false)
) : Parcelable {

    // Seeds a coin from a picked currency: symbol, id, name and image are copied, every market
    // figure stays null and type stays 1. A null currency gives an empty id.
    constructor(currency: CurrencyEntity?) : this(
        symbol = currency?.symbol,
        id = currency?.id ?: "",
        name = currency?.name,
        image = currency?.image
    )

    // Returns the image URL unchanged, null included.
    fun coinImage(): String? = image

    // Recomputed on each read from currentPrice, with no currency prefix; a null price is handed
    // to NumberFormatter as is.
    val price: String
        get() = NumberFormatter.formatPrecise(currentPrice)

    // Prefers the in-currency 24h change, then the plain 24h change, then 0.0, and prints two
    // decimals: 3.14159 gives "3.14%", and both values null give "0.00%". String.format uses the
    // default locale, so some locales print a decimal comma.
    val changePerc: String
        get() = String.format("%.2f%%", priceChangePercentage24hInCurrency ?: priceChangePercentage24h ?: 0.0)

    // Same source as price, with symbol passed through as the prefix.
    fun getPriceWithCurSymbol(symbol: String?): String = NumberFormatter.formatPrecise(currentPrice, symbol)
}
