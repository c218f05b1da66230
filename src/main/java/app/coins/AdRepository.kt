package app.coins

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's ads, all off for a Pro user: the bottom banner of the activities, an interstitial on
 * every interstitial_ads_freq-th fragment view, and the exit native ad's unit id. Unit ids and
 * switches come from Remote Config.
 */
@Singleton
class AdRepository @Inject constructor(
    private val purchaseManager: PurchaseManager,
    @ApplicationContext private val context: Context,
    private val remoteConfigRepo: RemoteConfigManager
) {
    private var bannerAd: CustomAdView? = null
    private var onBannerCreated: ((CustomAdView) -> Unit)? = null
    private var interstitialAd: InterstitialAd? = null
    private var isInterstitialLoading = false
    private var fragmentViews = 0

    /**
     * While billing status is still null, the user counts as not Pro, so ads can load until it
     * arrives.
     */
    private fun isPurchase() = purchaseManager.getBillingStatus().value?.isPurchase == true

    /** The banner of the owner is destroyed with it. */
    fun register(lifecycle: LifecycleOwner) {
        // Each owner captures its own banner, so destroying one owner never touches a banner made
        // for another.
        var banner: CustomAdView? = null
        // One-shot: only the next createAdView reports to this owner. A second register before
        // then replaces the first owner's hook.
        onBannerCreated = { banner = it }
        lifecycle.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) banner?.adView?.destroy()
        })
    }

    /** A new bottom banner; its isLoad turns true once an ad has loaded into it. */
    fun createAdView(): CustomAdView {
        val ad = CustomAdView(AdView(context))
        // Size and unit id are set before any loadAd, as AdView requires.
        ad.adView?.setAdSize(AdSize.BANNER)
        ad.adView?.adUnitId = remoteConfigRepo.getBottomAdId()
        ad.adView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                ad.isLoad.value = true
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed load sets isLoad to false, so the banner stays hidden.
                ad.isLoad.value = false
            }
        }
        // The newest banner becomes the one loadAd fills.
        bannerAd = ad
        onBannerCreated?.invoke(ad)
        // Cleared so a later banner is not tied to this owner.
        onBannerCreated = null
        return ad
    }

    fun loadAd() {
        // Does nothing for Pro users or before any banner exists.
        if (!isPurchase()) bannerAd?.adView?.loadAd(AdRequest.Builder().build())
    }

    fun updateAdVisibility(adView: AdView?, isLoad: Boolean) {
        // Needs both a loaded ad and no purchase, so a purchase hides the banner at the next call.
        adView?.visibility = if (isLoad && !isPurchase()) View.VISIBLE else View.GONE
    }

    /** Counts a fragment view; shows a loaded interstitial on every interstitial_ads_freq-th one. */
    fun showAd(activity: Activity) {
        // Pro users and a switched-off interstitial skip even the view count.
        if (isPurchase() || !remoteConfigRepo.isInterstitialAdsOpen()) return
        fragmentViews++
        val ad = interstitialAd
        // coerceAtLeast(1) keeps a frequency of 0 from dividing by zero. With a frequency of 3,
        // views 3, 6 and 9 show an ad if one is ready; a turn without a loaded ad is skipped.
        if (ad != null && fragmentViews % remoteConfigRepo.getInterstitialAdsFreq().coerceAtLeast(1) == 0) {
            // An interstitial shows once, so it is dropped first. The null then starts loading the
            // next one below.
            interstitialAd = null
            ad.show(activity)
        }
        // The flag stops a second request while one is in flight. It resets on both outcomes, so a
        // failed load retries on the next view.
        if (interstitialAd == null && !isInterstitialLoading) {
            isInterstitialLoading = true
            InterstitialAd.load(context, remoteConfigRepo.getInterstitialAdId(), AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        isInterstitialLoading = false
                        interstitialAd = ad
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        isInterstitialLoading = false
                    }
                })
        }
    }

    /** The exit dialog's native ad unit id. */
    fun getAdConfig(): String = remoteConfigRepo.getExitAdId()
}
