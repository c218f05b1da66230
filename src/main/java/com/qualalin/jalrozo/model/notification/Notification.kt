package com.qualalin.jalrozo.model.notification

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A push message's payload as MainActivity reads it from the launch intent. */
@Parcelize
class Notification(
    var type: String? = null,
    var link: String? = null,
    var content: String? = null,
    var imageLink: String? = null,
    var summary: String? = null,
    var title: String? = null,
) : Parcelable
