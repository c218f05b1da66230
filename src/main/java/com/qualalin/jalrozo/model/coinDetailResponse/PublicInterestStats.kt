/*
 * Holds one optional integer read from the JSON key "alexa_rank", which is null when the key is
 * absent.
 */
package com.qualalin.jalrozo.model.coinDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PublicInterestStats(
    @SerializedName("alexa_rank")
    val alexaRank: Int? = null
): Parcelable
