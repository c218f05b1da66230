package com.qualalin.jalrozo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import marketdata.MarketDataServer
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app as the home screen would, against the stand-in market-data server:
 * the manifest's MAIN/LAUNCHER activity, then the activity it starts, idled until the coin list
 * has loaded; prints the visible view tree and writes target/launch.png.
 *   mvn -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        println("Launched ${start(show = true).javaClass.name}")
    }

    companion object {
        /** Starts the launcher activity and follows what it starts; returns the visible activity (shown: tree and PNG). */
        fun start(show: Boolean = false): Activity {
            // Each start runs its own server on a free port and points the base-url property at
            // it.
            MarketDataServer.start(0).also { System.setProperty("jalrozo.base.url", it.baseUrl()) }
            val app = RuntimeEnvironment.getApplication()
            // The activity the manifest marks MAIN/LAUNCHER, as the home screen would start it.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent)
            var activity: Activity = Robolectric.buildActivity(activityClass(intent!!.component!!.className), intent).setup().get()
            idle()
            // The launcher activity may hand over to another one; only that single step is
            // followed.
            val next = shadowOf(activity).nextStartedActivity
            // With nothing started, the launcher activity is itself the visible one.
            if (next != null) activity = Robolectric.buildActivity(activityClass(next.component!!.className), next).setup().get()
            idle()
            if (show) {
                dump(activity.window.decorView, "")
                screenshot(activity.window.decorView, File("target/launch.png"))
            }
            return activity
        }

        /** Lets the network callbacks (OkHttp threads) and the main looper run. */
        fun idle(rounds: Int = 20) = repeat(rounds) {
            // The sleep lets OkHttp threads deliver before the main looper runs their posts; 20
            // rounds take about 2 s.
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }

        @Suppress("UNCHECKED_CAST")
        private fun activityClass(name: String) = Class.forName(name) as Class<out Activity>

        private fun dump(v: View, indent: String) {
            // Invisible views and everything under them are left out.
            if (v.visibility != View.VISIBLE) return
            // getResourceEntryName throws for ids that have no resource entry, such as generated
            // ones.
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
            if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
        }

        private fun screenshot(v: View, file: File) {
            // createBitmap throws on a zero width or height, which a view that was never laid out
            // has.
            val bitmap = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bitmap))
            // PNG is lossless, so the quality value has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }
    }
}
