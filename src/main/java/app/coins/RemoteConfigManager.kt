package app.coins

import com.qualalin.jalrozo.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigManager @Inject constructor(

){

    private var remoteConfig: com.google.firebase.remoteconfig.a_2 = com.google.firebase.remoteconfig.a_2.l()

    init {
        // A minimum fetch interval of 1 lets every start pull fresh values instead of the cached
        // ones.
        val configSettings = i8.g_2.b_2()
            .d(1L)
            .c()
        remoteConfig.v(configSettings)
        // The XML defaults answer the getters until a fetch has been activated, so every key read
        // below needs an entry there.
        remoteConfig.w(R.xml.default_remote_config)
        remoteConfig.i()
    }

    fun getBottomAdId(): String = remoteConfig.n("bottom_ad_id")

    fun isBottomAdsOpen() = remoteConfig.j("bottom_ads_is_open")

    fun getExitAdId(): String = remoteConfig.n("exit_ad_id")

    fun isHardUpdateOpen() = remoteConfig.j("hard_update_is_open")

    fun isInAppReviewOpen() = remoteConfig.j("inappreview_is_open")

    fun getInterstitialAdId(): String = remoteConfig.n("interstitial_ad_id")

    /**
     * The stored value is truncated by toInt.
     */
    fun getInterstitialAdsFreq() = remoteConfig.k("interstitial_ads_freq").toInt()

    fun isInterstitialAdsOpen() = remoteConfig.j("interstitial_ads_is_open")

    fun isPurchaseBottomPromoOpen() = remoteConfig.j("purchase_bottom_promo_is_open")
}
