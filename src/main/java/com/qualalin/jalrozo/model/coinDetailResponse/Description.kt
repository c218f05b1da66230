/*
 * Wraps the optional English text from the JSON key "en", which is null when the key is absent.
 */
package com.qualalin.jalrozo.model.coinDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Description(
    @SerializedName("en")
    val en: String? = null
): Parcelable
