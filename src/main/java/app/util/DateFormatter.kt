/*
 * Converts epoch milliseconds and ISO-8601 UTC text into display strings, and parses ISO text back
 * to milliseconds. The formatters are single instances shared by every call. The display
 * formatters follow the device's default locale and time zone, while the ISO formatters are fixed
 * to UTC.
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatter {

    private val appFormat = SimpleDateFormat("dd MMM yyyy / HH:mm:ss", Locale.getDefault())
    private val hourFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    private val appFormatWithoutHour = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    /**
     * Needs exactly three fraction digits before the literal Z, as in 2021-03-04T10:20:30.123Z.
     */
    private val isoFormatMillis = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.ENGLISH
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * The "Z" in quotes is a literal, so the offset is not read and the text is parsed as
     * UTC.
     */
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * The text is parsed as UTC but printed in the local zone, so 2021-03-04T23:30:00.000Z shows
     * as 05 Mar 2021 on a UTC+2 device.
     */
    fun isoToDayString(dateString: String?): String {
        val dateInMillis = isoFormatMillis.parse(dateString ?: "")
        return appFormatWithoutHour.format(dateInMillis ?: Date())
    }

    fun formatDay(dateMillis: Long?): String {
        val date = Date()
        date.time = dateMillis ?: System.currentTimeMillis()
        return appFormatWithoutHour.format(date)
    }

    fun formatDateTime(dateMillis: Long): String {
        val date = Date()
        date.time = dateMillis
        return appFormat.format(date)
    }

    fun formatTime(dateMillis: Long): String {
        val date = Date()
        date.time = dateMillis
        return hourFormat.format(date)
    }

    /**
     * Null or non-matching text ends in the ParseException branch, which returns the current time
     * instead of null.
     */
    fun parseIsoToMillis(dateString: String?): Long? {
        try {
            val date: Date? = isoFormat.parse(dateString ?: "")
            return date?.time
        } catch (e: ParseException) {
            return Date(System.currentTimeMillis()).time
        }
    }
}
