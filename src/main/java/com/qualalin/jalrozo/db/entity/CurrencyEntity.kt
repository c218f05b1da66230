/*
 * Room-stored parcelable currency row keyed by insertId; type picks whether id or symbol serves as
 * its key and icon name.
 */
package com.qualalin.jalrozo.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "CurrencyEntity")
@Parcelize
data class CurrencyEntity(
    @PrimaryKey(autoGenerate = false)
    var insertId: String = "",
    var order: Long = 0,
    val id: String = "",
    val symbol: String? = null,
    val name: String? = null,
    val image: String? = null,
    var isSelected: Boolean = false,
    var type: Int = 1
) : Parcelable {


    /**
     * insertId is "1" plus the coin id, so "abc" gives "1abc"; a null coin gives "1null" with an
     * empty id and symbol.
     */
    constructor(coin: CoinEntity?) : this(
        "1${coin?.id}",
        id = coin?.id ?: "",
        symbol = coin?.symbol ?: "",
        name = coin?.name,
        image = coin?.image
    )


    val currencyKey: String?
        get() = when (type) {
            // Types 2 and 3 use id; every other type, the default 1 included, uses symbol.
            2, 3 -> id
            else -> symbol
        }

    val currencyImage: String
        get() = when (type) {
            // Other types prefer the stored image, falling back to an icon named by symbol.
            2, 3 -> "https://github.com/example-dev/flags/blob/main/currency-icons/$id.png?raw=true"
            else -> image ?: "https://github.com/example-dev/flags/blob/main/currency-icons/$symbol.png?raw=true"
        }
}
