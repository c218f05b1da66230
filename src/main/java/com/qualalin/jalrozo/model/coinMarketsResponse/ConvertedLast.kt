/*
 * Holds three nullable Double amounts read from the btc, usd and eth JSON keys, and any missing
 * key leaves its field null.
 */
package com.qualalin.jalrozo.model.coinMarketsResponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConvertedLast(

	@field:SerializedName("btc")
	val btc: Double? = null,

	@field:SerializedName("usd")
	val usd: Double? = null,

	@field:SerializedName("eth")
	val eth: Double? = null
):Parcelable
