package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object AppLauncher {

    private fun isPackageInstalled(context: Context, packagename: String): Boolean {
        val pm = context.packageManager
        // Flag 0 gives the installed application list without extra metadata. Newer Android
        // releases show only packages this app may see; the manifest's <queries> lets it see
        // launcher apps.
        val packages = pm.getInstalledApplications(0)
        for (applicationInfo in packages) {
            if (applicationInfo.packageName == packagename) return true
        }
        return false
    }

    fun openApp(context: Context, packageName: String?) {
        if (packageName == null) {
            return
        }
        if (isPackageInstalled(context, packageName)) {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            // An installed package with no launcher activity has a null intent and is silently
            // ignored.
            if (launchIntent != null) {
                context.startActivity(launchIntent)
            }
        } else {
            // A package that is not installed opens its store page instead.
            openMarketListing(context, packageName)
        }
    }

    fun openUrl(context: Context, url: String?) {
        // Any failure, including a missing browser or a null url, is swallowed, so the call may do
        // nothing.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        } catch (ignored: java.lang.Exception) {
        }
    }

    fun openMarketListing(context: Context, packageName: String?) {
        if (packageName == null) {
            return
        }

        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName&utm_source=sampledev&utm_campaign=jalrozo")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName&utm_source=sampledev&utm_campaign=jalrozo")
                )
            )
        }
    }

    /** Opens this app's own store page, where the user can rate it. */
    fun rateApp(context: Context) = openMarketListing(context, context.packageName)

    /** Shares the text and the app's store link through the system chooser. */
    fun shareApp(context: Context, link: String, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$text\n$link")
        context.startActivity(Intent.createChooser(send, null))
    }
}
