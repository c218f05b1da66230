/*
 * Gson fills three series from snake_case JSON keys into nullable lists of float lists, and any
 * single float may itself be null.
 */
package com.qualalin.jalrozo.model.coinHistoryResponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoinHistoryResponse(

	@field:SerializedName("total_volumes")
	val totalVolumes: List<List<Float?>>? = null,

	@field:SerializedName("prices")
	val prices: List<List<Float?>>? = null,

	@field:SerializedName("market_caps")
	val marketCaps: List<List<Float?>>? = null
) : Parcelable
