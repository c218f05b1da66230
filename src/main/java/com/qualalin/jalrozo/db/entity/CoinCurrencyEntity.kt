/*
 * Parcelable Gson-mapped coin record, buildable from a CoinEntity, with an icon address derived
 * from its symbol.
 */
package com.qualalin.jalrozo.db.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoinCurrencyEntity(
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("image")
    val image: String? = null,
    var type: Int = 1
) : Parcelable {

    /**
     * A null coin yields an empty symbol and a null name and id; image stays null and type stays
     * 1.
     */
    constructor(coin: CoinEntity?) : this(
        coin?.symbol ?: "",
        coin?.name,
        coin?.id,
    )

    val coinImage: String
        get() = "https://raw.githubusercontent.com/sample-user/coinmarketcap-icons-cryptos/main/icons/" + symbol + ".png"
}
