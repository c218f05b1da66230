/*
 * Holds three optional image strings read from JSON keys of the same names, and any missing key
 * leaves its field null.
 */
package com.qualalin.jalrozo.model.coinDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Image(
    @SerializedName("small")
    val small: String? = null,
    @SerializedName("large")
    val large: String? = null,
    @SerializedName("thumb")
    val thumb: String? = null
): Parcelable
