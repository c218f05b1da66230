/*
 * Holds the github and bitbucket link lists, each null when its JSON key is absent, and is nested
 * inside Links.
 */
package com.qualalin.jalrozo.model.coinDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReposUrl(
    @SerializedName("github")
    val github: List<String>? = null,
    @SerializedName("bitbucket")
    val bitbucket: List<String>? = null
): Parcelable
