/*
 * Pairs a transaction row with the currency rows its coinId and transactionCurrencyId point to, as
 * a Room query result.
 */
package com.qualalin.jalrozo.db.entity

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransactionItem(
    @Embedded var transactionEntity: TransactionEntity = TransactionEntity(),
    @Relation(
        parentColumn = "coinId",
        entityColumn = "id"
    )
    var coin: CurrencyEntity? = CurrencyEntity(),
    @Relation(
        parentColumn = "transactionCurrencyId",
        entityColumn = "id"
    )
    var transactionCurrency: CurrencyEntity? = CurrencyEntity()


    ) : Parcelable
