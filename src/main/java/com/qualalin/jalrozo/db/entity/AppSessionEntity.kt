/*
 * Room row holding app-wide counters, last-shown timestamps and status codes for the rating and
 * premium dialogs; every field defaults to zero.
 */
package com.qualalin.jalrozo.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AppSession")
data class AppSessionEntity(
    @PrimaryKey
    var id: Int = 0,

    // Rate
    var appSessionCount: Int = 0,
    var ratingDialogShowCount: Int = 0,
    var ratingDialogShowDate: Long = 0,
    var ratingDialogStatus: Int = 0,

    // Premium
    var premiumDialogShowCount: Int = 0,
    var premiumDialogShowDate: Long = 0,
    var premiumDialogStatus: Int = 0

)
