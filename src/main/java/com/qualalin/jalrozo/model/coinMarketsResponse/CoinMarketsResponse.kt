/*
 * Parses a named JSON object and its "tickers" array into TickersItem values; either field stays
 * null when its key is absent.
 */
package com.qualalin.jalrozo.model.coinMarketsResponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoinMarketsResponse(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("tickers")
	val tickers: List<TickersItem>? = null
):Parcelable
