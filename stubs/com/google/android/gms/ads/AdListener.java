/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 20.x, no served version has these classes): only what the app calls; no ad ever loads. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
