/*
 * Turns possibly null HTML text into a Spanned, treating null as empty and using the legacy-mode
 * call from Android N on.
 */
package app.util

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlFormatter {
    fun toSpanned(text: String?): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY)
        else
            @Suppress("DEPRECATION")
            Html.fromHtml(text ?: "")
    }
}
