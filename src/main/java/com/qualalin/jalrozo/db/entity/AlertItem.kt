/*
 * Room query result that pairs one alert with the CurrencyEntity rows whose id matches its coinId
 * and its currencyId; both coin and currency are read from the same table.
 */
package com.qualalin.jalrozo.db.entity

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AlertItem(
    @Embedded
    var alertEntity: AlertEntity = AlertEntity(),
    @Relation(parentColumn = "coinId", entityColumn = "id")
    var coin: CurrencyEntity? = CurrencyEntity(),
    @Relation(parentColumn = "currencyId", entityColumn = "id")
    var currency: CurrencyEntity? = CurrencyEntity()

) : Parcelable {

}
