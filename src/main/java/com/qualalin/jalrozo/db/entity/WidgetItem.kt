/*
 * Room query result pairing one widget row with every coin row whose widgetId equals that widget's
 * id; Parcelable for passing between components.
 */
package com.qualalin.jalrozo.db.entity

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WidgetItem (
        @Embedded
        var widget: WidgetEntity? = WidgetEntity(),
        @Relation(parentColumn = "id", entityColumn = "widgetId")
        var coinList: List<WidgetCoinEntity>? = emptyList()
) : Parcelable
