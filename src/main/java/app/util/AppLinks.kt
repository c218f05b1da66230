package app.util

import android.content.Context
import android.content.Intent

/**
 * The app's own store page and share sheet (settings: rate and share).
 */
object AppLinks {

    /**
     * The store listing is looked up by this app's own package name.
     */
    fun openStore(context: Context) = AppLauncher.openMarketListing(context, context.packageName)

    fun shareApp(context: Context, link: String, text: String) {
        // The shared text is the message, one space, then the link; e.g. text "Try it" and link L
        // give "Try it L".
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$text $link")
        context.startActivity(Intent.createChooser(send, null))
    }
}
