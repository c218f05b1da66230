package com.qualalin.jalrozo.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * A watched coin: its symbol and its CoinGecko id, which joins it to CoinEntity.
 */
@Entity(tableName = "WatchEntity")
@Parcelize
data class WatchEntity(
    var symbol: String? = null,
    @PrimaryKey var id: String = ""
) : Parcelable
