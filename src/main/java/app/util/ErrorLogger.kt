package app.util

import android.util.Log

/** Logs an error that the caller recovers from. */
object ErrorLogger {
    /**
     * Logs message and stack trace under the tag "ErrorLogger"; nothing is rethrown.
     */
    fun log(e: Throwable) {
        Log.e("ErrorLogger", e.message, e)
    }
}
