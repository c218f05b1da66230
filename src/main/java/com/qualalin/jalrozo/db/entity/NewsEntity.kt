/*
 * Room-stored, parcelable news record kept unique by url, with getters that derive a preview image
 * and a display date from its stored fields.
 */
package com.qualalin.jalrozo.db.entity

import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize
import app.util.DateFormatter

/**
 * SQLite lets several rows with a null url coexist, but a second row with the same non-null url
 * conflicts on insert.
 */
@Entity(tableName = "NewsEntity", indices = [Index("url", unique = true)])
@Parcelize
data class NewsEntity constructor(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var publishedOn: Long? = null,
    var imageurl: String? = null,
    var title: String? = null,
    var url: String? = null,
    var body: String? = null,
    var lang: String? = null,
    var source: String? = null,
    var sourceImageUrl: String? = null,
    var isBookmark: Boolean = false,
    var savedOn: Long? = null,
    var coinId: String?= null,
    var coinSymbol: String?= null,
    var coinImage: String?= null,
    @Ignore
    val type: Int = 4
) : Parcelable {

    /**
     * Not stored, and not parcelled because it sits outside the constructor; nothing here keeps it
     * in step with isBookmark.
     */
    @Ignore
    var mIsBookmark: ObservableField<Boolean> =
        ObservableField(false)

    /**
     * An empty but non-null imageurl is still returned; coinImage is used only when imageurl is
     * null.
     */
    val newsPreview: String?
        get() = if (imageurl != null) {
            imageurl
        } else {
            coinImage
        }

    /**
     * Recomputed on each read, passing the nullable publishedOn straight through.
     */
    val date: String
        get() = DateFormatter.formatDay(publishedOn)

}
