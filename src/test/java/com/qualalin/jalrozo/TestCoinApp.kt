package com.qualalin.jalrozo

import android.Manifest
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric runs this in place of CoinApp (its Test<Name> rule): Android grants the manifest's
 * normal INTERNET permission at install, Robolectric only when asked, and the purchase library
 * checks it when CoinApp starts.
 */
class TestCoinApp : CoinApp() {
    override fun onCreate() {
        // Granted before super.onCreate, because CoinApp's start checks it.
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        super.onCreate()
    }
}
