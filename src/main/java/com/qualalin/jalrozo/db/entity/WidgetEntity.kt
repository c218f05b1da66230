/*
 * Room table row for one widget's settings, also Parcelable so it can be passed between Android
 * components; its type code picks the title shown.
 */
package com.qualalin.jalrozo.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "WidgetEntity")
@Parcelize
data class WidgetEntity(
        @PrimaryKey(autoGenerate = false) var id: Int = 0,
        var name: String? = null,
        var isDarkTheme: Boolean = true,
        var isShowCoinImage: Boolean = true,
        var updateTime: Long? = null,
        var isUpdating: Boolean = false,
        var type: Int = 1 // 1 - tracker, 2 - price
) : Parcelable {
    /**
     * Computed on each read from type, so it never needs updating; any type other than 1 or 2
     * gives an empty title.
     */
    val title: String
        get() = when (type) {
            1 -> "Tracker Widget"
            2 -> "Price Widget"
            else -> ""
        }
}
