/*
 * Describes one stored buy or sell transaction as a Room table row that is also Parcelable. The
 * row holds the quantity, the prices, the time and an optional portfolio link. isSelected is kept
 * out of the table by @Ignore and holds observable selection state.
 */
package com.qualalin.jalrozo.db.entity

import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize
import app.util.DateFormatter

/**
 * An id of 0 with autoGenerate lets Room assign the key on insert.
 */
@Entity(tableName = "TransactionEntity")
@Parcelize
data class TransactionEntity (
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var coinId: String? = "",
    var transactionCurrencyType: Int? = 2,
    var transactionCurrencyId: String? = null,

    var quantity: Double? = 0.0,
    var currentPrice: Double? = 0.0,
    var transactionPrice: Double? = 0.0,
    var transactionPriceUsd: Double? = 0.0,

    var isBuy: Boolean = true,

    var transactionTime: Long? = System.currentTimeMillis(),

    var portfolioId: Long? = null,

    @Ignore
    var isSelected: ObservableField<Boolean> = ObservableField(false)
) : Parcelable {
    /**
     * This is recomputed on every read, and a null transactionTime is formatted as 0.
     */
    val transactionDate: String
        get() = DateFormatter.formatDay(transactionTime ?: 0)
}
