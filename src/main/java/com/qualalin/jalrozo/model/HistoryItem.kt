/*
 * Parcelable id and name with a mutable selection flag; @Parcelize generates the parceling code.
 */
package com.qualalin.jalrozo.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HistoryItem(
        val id: String? = null,
        val name: String? = null,
        var isSelected: Boolean = false
): Parcelable
