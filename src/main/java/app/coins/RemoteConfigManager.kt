/*
 * Holds the FirebaseRemoteConfig instance and configures it once at construction. The setup sets a
 * one-second minimum fetch interval and in-app defaults from an XML resource, then calls
 * fetchAndActivate. None of these async calls are awaited, so getters used before activation
 * return the defaults. Keys missing from the defaults then read as an empty string, false or 0.
 */
package app.coins

import com.qualalin.jalrozo.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigManager @Inject constructor(

){

    private var remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()

    init {
        val configSettings = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.default_remote_config)
        remoteConfig.fetchAndActivate()
    }

    fun getBottomAdId(): String = remoteConfig.getString("bottom_ad_id")

    fun isBottomAdsOpen() = remoteConfig.getBoolean("bottom_ads_is_open")

    fun getExitAdId(): String = remoteConfig.getString("exit_ad_id")

    fun isHardUpdateOpen() = remoteConfig.getBoolean("hard_update_is_open")

    fun isInAppReviewOpen() = remoteConfig.getBoolean("inappreview_is_open")

    fun getInterstitialAdId(): String = remoteConfig.getString("interstitial_ad_id")

    /**
     * The double is truncated to an Int, so 2.9 becomes 2.
     */
    fun getInterstitialAdsFreq() = remoteConfig.getDouble("interstitial_ads_freq").toInt()

    fun isInterstitialAdsOpen() = remoteConfig.getBoolean("interstitial_ads_is_open")

    fun isPurchaseBottomPromoOpen() = remoteConfig.getBoolean("purchase_bottom_promo_is_open")
}
