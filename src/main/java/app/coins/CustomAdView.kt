/*
 * Holds an optional ad view and an observable flag for its load state.
 */
package app.coins

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdView

data class CustomAdView(
    var adView: AdView? = null,
    val isLoad: MutableLiveData<Boolean> = MutableLiveData(false),
)
