/*
 * Wraps the JSON "price" array as a nullable list of doubles that can be passed as a Parcelable.
 */
package com.qualalin.jalrozo.model.coinListResponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SparklineIn7d(

	@field:SerializedName("price")
	val price: List<Double>? = null
) : Parcelable
