/*
 * Carries the same three nullable Doubles under btc, usd and eth as ConvertedLast, but as a
 * separate Parcelable type.
 */
package com.qualalin.jalrozo.model.coinMarketsResponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConvertedVolume(

	@field:SerializedName("btc")
	val btc: Double? = null,

	@field:SerializedName("usd")
	val usd: Double? = null,

	@field:SerializedName("eth")
	val eth: Double? = null
):Parcelable
