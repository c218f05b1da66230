/*
 * Describes a market read by Gson from the JSON keys in @SerializedName, and any key that is
 * missing stays null.
 */
package com.qualalin.jalrozo.model.coinMarketsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Market(
    @SerializedName("identifier")
	val identifier: String? = null,
    @SerializedName("name")
	val name: String? = null,
    @SerializedName("has_trading_incentive")
	val hasTradingIncentive: Boolean? = null,
    @SerializedName("logo")
	val logo: String? = null
) : Parcelable
