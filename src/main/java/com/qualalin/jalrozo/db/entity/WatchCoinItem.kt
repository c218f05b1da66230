package com.qualalin.jalrozo.db.entity

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.android.parcel.Parcelize

/**
 * A watched coin with its cached coin row; coin is null until the coin is stored.
 */
@Parcelize
data class WatchCoinItem(
    @Embedded
    var watch: WatchEntity = WatchEntity(),
    @Relation(parentColumn = "id", entityColumn = "id")
    var coin: CoinEntity? = null
) : Parcelable
