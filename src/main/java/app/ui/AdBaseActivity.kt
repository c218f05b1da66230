/*
 * Base activity that inflates a data-binding layout, passes billing status to subclasses, and
 * manages a bottom banner on screens with a layout_ad container. For non-purchasers it adds and
 * loads a banner when remote config allows one; after a purchase it clears and hides the
 * container. onCreate sets mBinding before registering the two observers on the same billing
 * status source, because the handlers read mBinding. It then registers the ad repository with this
 * lifecycle. The ad view is created inside the status observer, and its load signal then drives
 * the repository's visibility update.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.preference.PreferenceManager
import app.coins.AdRepository
import app.coins.BillingStatus
import app.coins.CustomAdView
import app.coins.PurchaseManager
import app.coins.RemoteConfigManager
import app.ext.hideView
import app.ext.observeEventActivity
import com.google.android.material.snackbar.Snackbar
import com.qualalin.jalrozo.R
import javax.inject.Inject

abstract class AdBaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mBinding: VB

    @Inject
    lateinit var billingRepo: PurchaseManager

    @Inject
    lateinit var purchaseManager: PurchaseManager

    @Inject
    lateinit var adRepo: AdRepository

    @Inject
    lateinit var remoteConfigRepo: RemoteConfigManager

    /**
     * Stays null until a non-purchase status arrives while bottom ads are enabled;
     * observeAdVisibility must only run after it is assigned.
     */
    private var adView: CustomAdView? = null

    private fun observeAdVisibility() {
        observeEventActivity(adView?.isLoad!!) {
            adRepo.updateAdVisibility(adView?.adView, it!!)
        }
    }

    private fun observeBillingStatus() {
        observeEventActivity(billingRepo.getBillingStatus()) {
            val layoutAdView = mBinding.root.findViewById<RelativeLayout>(R.id.layout_ad)
            onBillingStatusChanged(it!!)
            if (layoutAdView != null) {
                // The childCount check keeps a repeated non-purchase status from adding a second
                // banner to a container that already holds one.
                if (!it.isPurchase && remoteConfigRepo.isBottomAdsOpen() && layoutAdView.childCount < 1) {
                    adView = adRepo.createAdView()
                    observeAdVisibility()
                    layoutAdView.addView(adView?.adView)
                    adRepo.loadAd()
                } else if (it.isPurchase) {
                    layoutAdView.removeAllViews()
                    layoutAdView.hideView()
                }
            }
        }
    }

    private fun observeBillingChanges() {
        observeEventActivity(billingRepo.getBillingStatus()) {
            onBillingStatusChanged(it!!)
        }
    }

    open fun onBillingStatusChanged(billingStatus: BillingStatus) {

    }

    private fun registerBillingListener() {
        adRepo.register(lifecycle = this)
    }

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, getLayoutRes())
        mBinding.lifecycleOwner = this

        observeBillingChanges()
        observeBillingStatus()
        registerBillingListener()
    }


    /**
     * Maps the stored theme preference onto the app-wide night mode, with Dark Theme used when the
     * preference is unset. Any other stored value leaves the mode unchanged.
     */
    fun applyThemePreference() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val themePreference = prefs.getString("pref_theme", "Dark Theme")

        when (themePreference) {
            "Dark Theme" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "Light Theme" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    fun showSnackbar(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.show()
    }
}
