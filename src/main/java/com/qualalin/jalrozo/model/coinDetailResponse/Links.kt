/*
 * Maps link fields from snake_case JSON keys to camelCase properties and nests the repository
 * lists in ReposUrl, which must also be Parcelable for Parcelize to write this class.
 */
package com.qualalin.jalrozo.model.coinDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * blockchainSite, officialForumUrl and chatUrl are declared with nullable elements, unlike the
 * other lists, and any absent key leaves its field null.
 */
@Parcelize
data class Links(
    @SerializedName("subreddit_url")
    val subredditUrl: String? = null,
    @SerializedName("blockchain_site")
    val blockchainSite: List<String?>? = null,
    @SerializedName("official_forum_url")
    val officialForumUrl: List<String?>? = null,
    @SerializedName("telegram_channel_identifier")
    val telegramChannelIdentifier: String? = null,
    @SerializedName("twitter_screen_name")
    val twitterScreenName: String? = null,
    @SerializedName("repos_url")
    val reposUrl: ReposUrl? = null,
    @SerializedName("announcement_url")
    val announcementUrl: List<String>? = null,
    @SerializedName("facebook_username")
    val facebookUsername: String? = null,
    @SerializedName("chat_url")
    val chatUrl: List<String?>? = null,
    @SerializedName("homepage")
    val homepage: List<String>? = null
): Parcelable
