/*
 * Room row for a price alert on a coin in a currency, with upper and lower thresholds and run
 * flags; it is Parcelable so it can travel in a Bundle.
 */
package com.qualalin.jalrozo.db.entity

import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "AlertEntity")
@Parcelize
data class AlertEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var currencyId: String? = "",
    var coinId: String? = "",
    var aboveValue: Double? = 0.0,
    var belowValue: Double? = 0.0,
    var currentPrice: Double? = 0.0,
    var isPersistant: Boolean = false,
    var isRunning: Boolean = false,
    var isActive: Boolean = true,
    var createTime: Long? = null,
    @Ignore
    var isSelected: ObservableField<Boolean> =ObservableField(false)
) : Parcelable {

}
