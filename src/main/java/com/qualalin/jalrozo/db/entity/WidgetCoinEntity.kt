/*
 * Keeps a widget coin's last price and change, and turns its symbols and ids into display strings.
 */
package com.qualalin.jalrozo.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.NumberFormatter
import kotlinx.android.parcel.Parcelize

/**
 * One coin shown on a widget, priced in one currency; widgetId ties it to its WidgetEntity.
 */
@Entity(tableName = "WidgetCoinEntity")
@Parcelize
data class WidgetCoinEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var coinSymbol: String? = null,
    var coinName: String? = null,
    var coinKey: String? = null,
    var currencySymbol: String? = null,
    var currencyName: String? = null,
    var currencyId: String? = null,
    var price: Double? = null,
    var change: Double? = null,
    var updateTime: Long? = null,
    var widgetId: Int? = null
) : Parcelable {

    /**
     * Price with currencySymbol as its prefix; both may be null.
     */
    val formattedPrice: String
        get() = NumberFormatter.formatPrecise(price, currencySymbol)

    /**
     * Builds a throwaway CoinCurrencyEntity from the symbol alone, with null becoming empty, just
     * to read its coinImage, so the image depends only on coinSymbol.
     */
    val coinImage: String
        get() = CoinCurrencyEntity(symbol = coinSymbol ?: "").coinImage

    /**
     * Likewise builds a CurrencyEntity with currencyId and type 2 to read its currencyImage; it is
     * recomputed on each access.
     */
    val currencyFlag: String
        get() = CurrencyEntity(id = currencyId ?: "", type = 2).currencyImage
}
