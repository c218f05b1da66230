/*
 * Hosts the app's main screen: a navigation graph whose start tab is chosen from a view-model
 * setting, plus a bottom bar and toolbar bound to it. It also runs the in-app update flow, a timed
 * purchase banner, an exit bottom sheet carrying a native ad, and rating or remove-ads prompts
 * driven by billing status. It routes launch and new intents to screens, widget settings,
 * notification actions or a browser. The activity, the exit dialog and the ad listener share the
 * flags applyExit and isLoadExitAd on the view model. onCreate must build navController before
 * handleIntent, because handleIntent navigates with it.
 */
package com.qualalin.jalrozo.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.coins.BillingStatus
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.model.notification.Notification
import com.qualalin.jalrozo.ui.browser.BrowserActivity
import com.qualalin.jalrozo.ui.widget.priceWidget.PriceWidgetSettingsActivity
import com.qualalin.jalrozo.ui.widget.trackerWidget.TrackerWidgetSettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.DialogExitBinding
import ui.binding.MainActivityBinding
import app.ext.hideView as gone
import app.ext.startActivityWithTransitions as launchActivity
import app.ext.observeLiveDataActivity as observe
import app.ext.showSuccessDialog as showResultDialog
import app.ext.showSnackbar as showSnackbarMessage
import app.ext.showToast
import app.ext.showView as visible
import app.common.LoadState
import update.UpdateHelper
import app.util.AppLauncher as AppUtils
import app.util.AnalyticsLogger as EventLogger
import app.util.AppLauncher as IntentUtils
import java.lang.ref.WeakReference

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainActivityBinding>() {

    /**
     * Holds the flags read by onBackPressed (applyExit, isLoadExitAd, isPremium) and the sources
     * for prices, purchases and remote settings.
     */
    private val viewModel: MainViewModel by viewModels()
    private lateinit var navController: NavController
    /**
     * Drives the update check and update request; it is released and set to null in onDestroy, so
     * every use goes through a safe call.
     */
    private var billingHelper: UpdateHelper? = UpdateHelper()
    /**
     * Built once in initExitDialog; null until then, so showExitDialog does nothing before setup.
     */
    private var exitDialog: BottomSheetDialog? = null
    /**
     * The purchase banner countdown; startPurchaseCountdown creates it only while this is null, so
     * it is created at most once per activity instance.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutRes(): Int = R.layout.activity_main

    /**
     * Each billing status change re-checks both prompts; each prompt decides from view-model state
     * whether to appear.
     */
    override fun onBillingStatusChanged(billingStatus: BillingStatus) {
        super.onBillingStatusChanged(billingStatus)
        maybeShowRemoveAds()
        maybeShowRating()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 19921 is the request code that startUpdateRequest passes to startUpdate, so only
        // update-flow results are handled here.
        if (requestCode == 19921) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    billingHelper?.onUpdateSuccess()
                    // Recreates the activity after a successful update so the screen is rebuilt,
                    // then confirms with a toast.
                    recreate()
                    showToast(getString(R.string.success_update))
                }
                Activity.RESULT_CANCELED -> {
                    // A cancelled update closes the app only when the view model's remote feature
                    // check returns true; otherwise the user just continues.
                    if (viewModel.isRemoteFeatureEnabled())
                        finish()
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED ->
                    showSnackbar(mBinding.root, getString(R.string.not_updated))
            }
        }
    }

    override fun onBackPressed() {
        // True only when a destination exists and it is the graph's start destination; a null
        // destination counts as not home.
        val currentDestinationIsHome = navController.currentDestination?.let {
            it.id == navController.graph.findStartDestination().id
        } ?: false
        // The exit sheet is shown only on the home destination, for non-premium users, once an
        // exit ad has loaded, and only while applyExit is false. The sheet's exit actions set
        // applyExit and call back here, which then falls through to the normal back handling.
        if (!viewModel.applyExit && viewModel.isLoadExitAd && viewModel.isPremium.not()
            && currentDestinationIsHome) {
            showExitDialog()
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs ahead of super.onCreate; mBinding is used only after super returns.
        applyThemePreference()
        super.onCreate(savedInstanceState)
        mBinding.viewModel = viewModel
        setupNavigation()
        loadInitialData()
        connectBilling()
        initExitDialog()
        refreshViewModel()
        setupPurchaseBannerClick()
        observePurchaseResult()
        observeBillingStatus()
        // Handles the launch intent last, after navigation, billing and dialogs are in place.
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper and drops its observers before the reference is cleared; after this,
        // every billingHelper call is a no-op.
        billingHelper?.release()
        removeBillingObservers()
        billingHelper = null
        // Stops the banner countdown so its ticks no longer write to views of a destroyed
        // activity.
        countDownTimer?.cancel()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to an existing instance go through the same routing as the launch
        // intent.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Attaches the update-available observer on every resume.
        observeBillingStatus2()
    }

    /**
     * Finishes and starts a fresh instance with a fade instead of the default window animation.
     */
    fun restartActivity() {
        finish()
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(
            android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun refreshViewModel() {
        viewModel.refreshCurrency()
    }

    private fun connectBilling() {
        // Passes the application context, not the activity, to the update check.
        WeakReference(applicationContext).get()?.let {
            billingHelper?.checkForUpdate(it)
        }
    }

    private fun loadInitialData() {
        viewModel.refreshWidgets()
    }

    private fun setupNavigation() {
        // The cast fails with an exception if home_nav_container holds no NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.home_nav_container) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.xml.nav_graph_home)
        // The returned value picks the start tab: 0 gives the coin list, 1 the watchlist, each
        // with its own bottom menu. Any other value keeps the graph's own start destination and
        // inflates no bottom menu.
        val startDest = viewModel.getRefreshInterval()
        if (startDest == 0) {
            // The launch intent's extras become default arguments of the start destination.
            graph.addInDefaultArgs(intent.extras)
            graph.setStartDestination(R.id.nav_graph_coinlist)
            mBinding.bottomNav.inflateMenu(R.menu.menu_main_bottom_for_coinlist)
        } else if (startDest == 1) {
            graph.addInDefaultArgs(intent.extras)
            graph.setStartDestination(R.id.nav_graph_watchlist)
            mBinding.bottomNav.inflateMenu(R.menu.menu_main_bottom_for_watchlist)
        }
        // The graph must be assigned before the bottom bar and toolbar are bound, since both read
        // the controller's graph.
        navHostFragment.navController.graph = graph
        navController = navHostFragment.navController
        val bottomNav = mBinding.bottomNav
        bottomNav.setupWithNavController(navController)
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        setSupportActionBar(mBinding.toolbar)
        mBinding.toolbar.setupWithNavController(navController)
    }

    private fun setupPurchaseBannerClick() {
        mBinding.purchaseCard.setOnClickListener {
            startPurchaseFlow()
        }
    }

    private fun startPurchaseFlow() {
        EventLogger.logEvent("click_purchase_banner")
        viewModel.startBilling(this)
        // Calls onFinish directly, which hides the purchase banner at once when a purchase starts.
        countDownTimer?.onFinish()
    }

    private fun removeBillingObservers() {
        billingHelper?.updateAvailable?.removeObservers(this)
        billingHelper?.updateState?.removeObservers(this)
    }

    private fun observePurchaseResult() {
        // Only a SUCCESS load state opens the premium dialog; other states are ignored.
        observe(viewModel.getPurchases()) {
            if (it == LoadState.SUCCESS)
                showResultDialog(
                    R.string.congratulations,
                    R.string.you_are_now_premium,
                    iconRes = R.drawable.ic_pro
                )
        }
    }

    private fun startUpdateRequest() {
        billingHelper?.startUpdate(this, 19921)
    }

    private fun updatePriceLabels(billingStatus: BillingStatus) {
        // Writes the banner's current and struck-through prices through the shared top-level
        // helper.
        bindPriceLabels(billingStatus, mBinding.actualPrice, mBinding.strikePrice)
    }

    private fun startPurchaseCountdown() {
        if (countDownTimer == null) {
            countDownTimer?.cancel()
            // Counts down 20 seconds, ticking every 100 ms; when it ends the banner is hidden.
            countDownTimer = object : CountDownTimer(20_000L, 100L) {

                override fun onFinish() {
                    mBinding.purchaseCard.gone()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, shown plus one so the label never reads 0 while time
                    // remains: at 19 950 ms, 19 becomes "20".
                    val sec = millisUntilFinished/1000
                    mBinding.purchaseTimer.text = "${sec+1}"
                    // Scales the remaining 200 ticks of 100 ms onto a 0..10000 progress range
                    mBinding.purchaseProgress.secondaryProgress = (
                            (millisUntilFinished/100).toDouble()/200*10000.0).toInt()
                }

            }.start()
        }
    }

    private fun observeBillingStatus2() {
        billingHelper?.updateAvailable
            ?.observe(this) {
                // Only a true emission starts the update request; false is ignored.
                if (!it)
                    return@observe
                startUpdateRequest()
            }
    }

    private fun showRatingDialog() {
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_rating, null)
        val dialog = AlertDialog.Builder(this).create()
        val ratingBar = dialogView.findViewById<RatingBar>(R.id.ratingBar)
        dialog.setView(dialogView)
        // Ratings are matched exactly; a value that is not a whole number from 1 to 5 matches
        // neither branch and leaves the dialog open.
        ratingBar.setOnRatingBarChangeListener { _, _, _ ->
            when (ratingBar.rating) {
                // One to four stars thank the user and mark the app as rated without sending them
                // to the store.
                1.0f, 2.0f, 3.0f, 4.0f -> {
                    showResultDialog(
                        R.string.thanks,
                        R.string.thanks_rating
                    )
                    dialog.dismiss()
                    viewModel.setRated()
                }
                // Five stars lead to a store prompt; the app is marked as rated only if the user
                // accepts it.
                5.0f -> {
                    dialog.dismiss()
                    showResultDialog(
                        R.string.thanks,
                        R.string.goto_store_after_rating_text,
                        R.string.goto_app_store,
                        R.drawable.ic_play_store,
                        onApply = {
                            AppUtils.rateApp(this@MainActivity)
                            viewModel.setRated()
                        }
                    )
                }
            }
        }
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ ->
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showExitDialog() {
        // Shows only a built dialog that is not already visible, and not while the activity is
        // finishing.
        if (exitDialog?.isShowing == false
            && !isFinishing) exitDialog?.show()
    }

    private fun initExitDialog() {
        // Resets the exit flag so back presses can open the sheet again after the activity is
        // recreated.
        viewModel.applyExit = false

        val exitDialogBinding = DialogExitBinding.bind(layoutInflater.
        inflate(R.layout.dialog_exit, null, false))
        exitDialogBinding.viewModel = viewModel
        exitDialog = BottomSheetDialog(this)
        exitDialog?.setContentView(exitDialogBinding.root)
        // Tapping exit sets applyExit before calling onBackPressed, so the call skips the sheet
        // and runs the normal back handling.
        exitDialogBinding.tvExit
            .setOnClickListener {
            viewModel.applyExit = true
            onBackPressed()
        }
        // Loading starts at creation; onBackPressed checks isLoadExitAd, so the sheet can only
        // appear after onAdLoaded sets it, and a failed load keeps it hidden.
        val adLoader: AdLoader = AdLoader.Builder(this, viewModel.getExitAdId())
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    viewModel.isLoadExitAd = true
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    viewModel.isLoadExitAd = false
                }
            })
            .forNativeAd { 
                nativeAd ->
                bindNativeAd(exitDialogBinding, nativeAd)
            }
            .build()

        adLoader.loadAd(AdRequest.Builder().build())

        // Consumes every key while the sheet is shown; Back is turned into an exit through
        // onBackPressed.
        exitDialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                viewModel.applyExit = true
                onBackPressed()
            }
            true
        }

        exitDialog?.setOnShowListener {
            // Opens the sheet fully expanded and skips the collapsed state, so one swipe hides it.
            exitDialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?.apply {
                    BottomSheetBehavior.from(this)
                        .state = BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.from(this)
                        .skipCollapsed = true
                    BottomSheetBehavior.from(this)
                        .isHideable = true
                }
        }
    }

    private fun bindNativeAd(
        exitDialogBinding: DialogExitBinding, nativeAd: NativeAd
    ) {
        // Asset views are registered on the ad view before any content is written, and setNativeAd
        // comes last.
        exitDialogBinding.adView.mediaView = exitDialogBinding.adMedia

        exitDialogBinding.adView.headlineView = exitDialogBinding.adView.findViewById<MaterialTextView>(R.id.ad_headline)

        exitDialogBinding.adView.bodyView = exitDialogBinding.adView.findViewById<MaterialTextView>(R.id.ad_body)
        exitDialogBinding.adView.callToActionView =
            exitDialogBinding.adView.findViewById<Button>(R.id.ad_call_to_action)
        exitDialogBinding.adView.iconView = exitDialogBinding.adView.findViewById<ImageView>(R.id.ad_icon)
        exitDialogBinding.adView.priceView = exitDialogBinding.adView.findViewById<MaterialTextView>(R.id.ad_price)
        exitDialogBinding.adView.starRatingView =
            exitDialogBinding.adView.findViewById<RatingBar>(R.id.ad_stars)
        exitDialogBinding.adView.storeView = exitDialogBinding.adView.findViewById<MaterialTextView>(R.id.ad_store)
        exitDialogBinding.adView.advertiserView = exitDialogBinding.adView.findViewById<MaterialTextView>(R.id.ad_advertiser)

        (exitDialogBinding.adView.headlineView as TextView).text = nativeAd.headline
        (exitDialogBinding.adView.bodyView as TextView).text = nativeAd.body
        (exitDialogBinding.adView.callToActionView as Button).text = nativeAd.callToAction

        val icon = nativeAd.icon
        // Optional assets that the ad lacks are made INVISIBLE rather than GONE, so the layout
        // keeps its shape.
        if (icon == null) {
            exitDialogBinding.adView.iconView?.visibility = View.INVISIBLE
        } else {
            (exitDialogBinding.adView.iconView as ImageView).setImageDrawable(icon.drawable)
            exitDialogBinding.adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            exitDialogBinding.adView.priceView?.visibility = View.INVISIBLE
        } else {
            exitDialogBinding.adView.priceView?.visibility = View.VISIBLE
            (exitDialogBinding.adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            exitDialogBinding.adView.storeView?.visibility = View.INVISIBLE
        } else {
            exitDialogBinding.adView.storeView?.visibility = View.VISIBLE
            (exitDialogBinding.adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            exitDialogBinding.adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (exitDialogBinding.adView.starRatingView as RatingBar).rating = nativeAd.starRating?.toFloat() ?: 0f
            exitDialogBinding.adView.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            exitDialogBinding.adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (exitDialogBinding.adView.advertiserView as TextView).text = nativeAd.advertiser
            exitDialogBinding.adView.advertiserView?.visibility = View.VISIBLE
        }

        exitDialogBinding.adView.setNativeAd(nativeAd)
    }

    private fun requestReview() {
        // In-App Review API.
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        // The review flow is launched only if the request succeeds; a failed request shows
        // nothing.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo: ReviewInfo = request.result
                manager.launchReviewFlow(this, reviewInfo)
            }
        }
    }

    private fun maybeShowRemoveAds() {
        // The remove-ads prompt appears only when the view model reports an active session.
        if(viewModel.isSessionActive())
            showRemoveAdsDialog()
    }

    private fun maybeShowRating() {
        // Once a session has started, Play's in-app review is used when the remote config check
        // returns true; otherwise the app's own rating dialog is shown.
        if (viewModel.hasSessionStarted()) {
            if (viewModel.isRemoteConfigReady())
                requestReview()
            else showRatingDialog()
        }
    }

    private fun showRemoveAdsDialog() {
        showResultDialog(
            R.string.be_pro_remove_ads,
            R.string.remove_ads_desc,
            R.string.remove_ads,
            R.drawable.ic_remove_ads,
            onApply = {
                viewModel
                    .startBilling(this@MainActivity)
            }
        )
    }

    private fun observeBillingStatus() {
        // Each billing state updates both the price labels and the banner's visibility.
        observe(viewModel.getBillingState()) {
            updatePriceLabels(it)
            updatePurchaseBanner(it)
        }
    }

    private fun updatePurchaseBanner(
        billingStatus: BillingStatus
    ) {
        // Needs both an offered, unpurchased package and the remote config flag; otherwise the
        // banner is hidden.
        if (billingStatus.isPackageOffered
            && remoteConfigRepo.isPurchaseBottomPromoOpen()
        ) {
            mBinding.purchaseCard.visible()
            // Restarting has no effect once the timer exists, so the countdown runs only once per
            // activity instance.
            startPurchaseCountdown()
        } else mBinding.purchaseCard.gone()
    }

    private fun handleNotificationIntent(
        intent: Intent?
    ) {
        // Uses the parcelled Notification when present; otherwise one is built from loose extras.
        val notification = if (intent?.extras?.getParcelable<Notification>("Notification") != null) {
            intent.extras?.getParcelable<Notification>("Notification")
        } else {
            Notification().apply {
                // Missing extras become the string "null" through toString, so type is never null
                // here and an unknown value matches no branch.
                type = intent?.extras?.get("type").toString()
                link = intent?.extras?.get("link").toString()
                content = intent?.extras?.get("content").toString()
                imageLink = intent?.extras?.get("imageLink").toString()
                summary = intent?.extras?.get("summary").toString()
                title = intent?.extras?.get("title").toString()
            }
        }
        if (notification?.type != null) {
            when (notification.type) {
                "2" ->
                    IntentUtils.openUrl(this, notification.link)
                "3" ->
                    IntentUtils.openApp(this, notification.link)
                "5" -> {
                    // Premium users get a snackbar over the bottom bar instead of a second
                    // purchase flow.
                    if (!viewModel.isPremium)
                        viewModel.startBilling(this)
                    else showSnackbarMessage(
                        getString(R.string.you_have_pro),
                        mBinding.bottomNav
                    )
                }
                "6" ->
                    showRatingDialog()
                "7" ->
                    IntentUtils.openMarketListing(this, "com.qualalin.jalrozo")
                "8" ->
                    AppUtils.shareApp(this, getString(R.string.app_link), getString(R.string.text_app_share))
            }
        }
    }

    private fun handleIntent(intent: Intent?) {
        // Each action is matched as an exact string; other actions, and intents without one, skip
        // this block.
        if (intent != null) {
            when (intent.action) {
                "jalrozo_coin_detail" -> {
                    // Selects the start tab before navigating, so the detail or search screen
                    // opens from the home tab.
                    mBinding.bottomNav.selectedItemId = navController.graph.startDestinationId
                    navController.navigate(
                        R.id.action_to_coin_detail,
                        bundleOf("coin" to intent.getParcelableExtra<Parcelable>("coin"),
                            "currency" to intent.getParcelableExtra<Parcelable>("currency"))
                    )
                }
                "jalrozo_open_tracker_widget_settings" -> {
                    // Forwards the widget id; a missing extra becomes 0.
                    launchActivity(TrackerWidgetSettingsActivity::class.java,
                        Bundle().apply { putInt("appWidgetId", intent.getIntExtra("appWidgetId", 0)) })
                }
                "jalrozo_open_price_widget_settings" -> {
                    launchActivity(PriceWidgetSettingsActivity::class.java,
                        Bundle().apply { putInt("appWidgetId", intent.getIntExtra("appWidgetId", 0)) })
                }
                "jalrozo_search" -> {
                    mBinding.bottomNav.selectedItemId = navController.graph.startDestinationId
                    navController.navigate(
                        R.id.action_to_search,
                        bundleOf("search_type" to 1)
                    )
                }
            }
        }
        // Runs for every intent, including null, after the action routing.
        handleNotificationIntent(intent)
        // A missing data URI becomes the string "null", which fails the http check, so no browser
        // opens.
        handleIntentUrl(intent?.data.toString())
    }

    private fun handleIntentUrl(url: String) {
        // Any scheme beginning with http, including https, opens the in-app browser with the URL
        // as an argument.
        if (url.startsWith("http"))
            launchActivity(BrowserActivity::class.java, bundleOf(
                "url" to url
            ))
    }
}

/** A package is offered with its price, billing is available and nothing is bought yet: the purchase banner's and the coin list's Pro card's condition. */
internal val BillingStatus.isPackageOffered
    get() = currentPurchasePackage?.product?.priceAmountMicros != null && !isPurchase && isBillingAvailable

/** The offered package's price, and twice it struck through: the purchase banner's and the coin list's Pro card's. */
@SuppressLint("SetTextI18n")
internal fun bindPriceLabels(billingStatus: BillingStatus, actualPrice: TextView, strikePrice: TextView) {
    // Micros to units, with 0.0 when no price is present: 1 990 000 becomes 1.99.
    val price = (billingStatus.currentPurchasePackage?.product?.priceAmountMicros?.toDouble() ?: 0.0) / 1000000
    val currency = billingStatus.currentPurchasePackage?.product?.priceCurrencyCode
    actualPrice.text = currency + price
    // The struck-through label shows double the price: 1.99 becomes 3.98, with the currency code
    // in front.
    strikePrice.text = currency + price * 2
    strikePrice.paintFlags = strikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
