/*
 * Covers purchases, ads, session prompts and the update check on the main screen. With no store in
 * the test there is no billing, so tests that need an offer write a BillingStatus into the
 * purchase manager's live status themselves and watch the purchase card, the coin list's Pro card
 * and the settings Pro layout follow. Session rows put into the database before start choose which
 * prompt appears, and reflection reaches onNewIntent and onActivityResult to feed push types and
 * update results into the running activity.
 */
package com.qualalin.jalrozo.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.jalrozo.utils.service.AppWorkers
import app.coins.BillingStatus
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.ads.AdView
import com.google.android.play.core.install.model.ActivityResult
import com.qualalin.jalrozo.LaunchApp
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.AppSessionEntity
import com.qualalin.jalrozo.ui.main.settings.SettingsFragment
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import update.UpdateHelper

@RunWith(RobolectricTestRunner::class)
class ProAndAdsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the database is first opened inside a test rather than when the class is built.
     */
    private val db by lazy { AppWorkers.database() }

    /** The lifetime package as the store would offer it (4.99 USD). */
    private val lifetime = Package("\$rc_lifetime", PackageType.LIFETIME,
        SkuDetails("""{"productId":"pro_lifetime","type":"inapp","price":"$4.99","price_amount_micros":4990000,"price_currency_code":"USD","title":"Pro","description":"Pro"}"""), "default")

    private fun MainActivity.settings(): SettingsFragment {
        // Selecting the settings tab is enough; the fragment is then read from the navigation host
        // like any other screen.
        mBinding.bottomNav.selectedItemId = R.id.nav_graph_settings
        LaunchApp.idle(3)
        return supportFragmentManager.findFragmentById(R.id.home_nav_container)!!.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    /** Delivers an intent to the running main screen, as a push message or widget reaches it (singleTask). */
    private fun MainActivity.receive(intent: Intent) {
        // onNewIntent is protected, so it is looked up on Activity and made accessible to call it
        // from the test.
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(this, intent)
        LaunchApp.idle(1)
    }

    /** The app started, once the purchase library has answered (no store here: billing unavailable). */
    private fun startUnpaid(): MainActivity {
        val main = LaunchApp.start() as MainActivity
        // Up to 100 single idle steps; a null status still counts as no answer, and only billing
        // reported unavailable ends the wait.
        repeat(100) { if (main.purchaseManager.getBillingStatus().value?.isBillingAvailable == false) return main; LaunchApp.idle(1) }
        throw AssertionError("the purchase library did not answer")
    }

    /**
     * Collects the texts of all TextViews under this view depth-first in child order; other leaves
     * add nothing.
     */
    private fun View.texts(): List<CharSequence> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun withNoStoreTheAppIsUnpaidAndOffersNoPurchase() {
        val main = startUnpaid()
        val status = main.purchaseManager.getBillingStatus().value!!
        assertFalse(status.isPurchase)
        assertFalse(status.isBillingAvailable)
        // Without billing neither the purchase card nor the settings Pro layout is shown.
        assertEquals(View.GONE, main.mBinding.purchaseCard.visibility)
        assertEquals(View.GONE, main.settings().mBinding.layoutPro.visibility)
        // Push type 5 on an unpaid app starts the purchase, which has nothing to buy here.
        main.receive(Intent().putExtra("type", "5"))
        assertNull(main.purchaseManager.getPurchaseState().value)
    }

    @Test
    fun anOfferedPackageIsShownWithItsPricesUntilPaidThenAdsAndOffersGo() {
        val main = startUnpaid()
        val billing = main.purchaseManager.getBillingStatus()
        // An offered, unpaid status; only the second argument differs from the paid status set
        // further down.
        billing.value = BillingStatus(true, false, lifetime)
        LaunchApp.idle(1)
        assertEquals(View.VISIBLE, main.mBinding.purchaseCard.visibility)
        assertEquals("USD4.99", main.mBinding.actualPrice.text)
        assertEquals("USD9.98", main.mBinding.strikePrice.text)
        // The strike price is drawn through by the paint flag, not by its text.
        assertTrue(main.mBinding.strikePrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // The coin list's Pro card, on top of the list, offers it too with the same prices (with no offer it is not there).
        val coins = main.findViewById<RecyclerView>(R.id.rv_coinList).apply { scrollToPosition(0) }
        LaunchApp.idle(1)
        // The card's texts come in view order: the struck price first, then the actual price.
        assertEquals(listOf("USD9.98", "USD4.99"), coins.getChildAt(0).texts())
        // Twenty-one seconds of main-looper time pass, after which the purchase card must have
        // hidden itself while the offer still stands.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS)
        assertEquals(View.GONE, main.mBinding.purchaseCard.visibility)
        val settings = main.settings()
        // The offer stays reachable in settings after the card is gone.
        assertEquals(View.VISIBLE, settings.mBinding.layoutPro.visibility)
        assertEquals("USD4.99", settings.mBinding.tvActualPrice.text)

        // A paid status (set by this test, as a purchase would) removes the bottom ad and the offers.
        billing.value = BillingStatus(true, true, lifetime)
        LaunchApp.idle(1)
        val ad = main.findViewById<ViewGroup>(R.id.layout_ad)
        // The ad container is emptied as well as hidden.
        assertEquals(0, ad.childCount)
        assertEquals(View.GONE, ad.visibility)
        assertEquals(View.GONE, settings.mBinding.layoutPro.visibility)
    }

    @Test
    fun theBottomAdIsPlacedFromRemoteConfigAndStaysHiddenWithoutFill() {
        val main = LaunchApp.start() as MainActivity
        // The banner is the container's first child, placed there at start-up.
        val banner = main.findViewById<ViewGroup>(R.id.layout_ad).getChildAt(0) as AdView
        // The unit id is the Remote Config default (res/xml/default_remote_config.xml).
        assertEquals("ca-app-pub-3940256099942544/6300978111", banner.adUnitId)
        // With no ad served in the test, the banner stays gone.
        assertEquals(View.GONE, banner.visibility)
        // No exit ad was loaded, so back on the home screen closes the app without the exit sheet.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun eachStartCountsASessionAndTheThirdAsksForARating() {
        // The stored row is expected to become the third session after this one start, as asserted
        // below.
        db.getAppSessionDao().insertSession(AppSessionEntity(0, 2, 0, 0, 0, 0, 0, 0))
        LaunchApp.start()
        LaunchApp.idle(5)
        val session = db.getAppSessionDao().getLatestSession()!!
        assertEquals(3, session.appSessionCount)
        // Exactly one rating prompt was counted and no premium prompt.
        assertEquals(1, session.ratingDialogShowCount)
        assertEquals(0, session.premiumDialogShowCount)
    }

    @Test
    fun theFourthSessionOffersRemoveAdsAndAPurchaseWithNoStoreEndsUnpaid() {
        // The row inserted here is followed by this start, which the test treats as the fourth
        // session.
        db.getAppSessionDao().insertSession(AppSessionEntity(0, 3))
        val main = startUnpaid()
        // A package is offered before the looper runs, and the latest dialog is then expected to
        // be the remove-ads offer.
        main.purchaseManager.getBillingStatus().value = BillingStatus(true, false, lifetime)
        LaunchApp.idle(3)
        val offer = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.remove_ads), offer.findViewById<TextView>(R.id.btn_apply).text)
        offer.findViewById<TextView>(R.id.btn_apply).performClick()
        LaunchApp.idle(10)
        // The purchase goes to the purchase library, whose billing has no store to connect to here.
        assertNull(main.purchaseManager.getPurchaseState().value)
        assertFalse(main.purchaseManager.getBillingStatus().value!!.isPurchase)
    }

    @Test
    fun theRatingDialogThanksOrSendsToTheStoreAndRecordsTheRating() {
        val main = LaunchApp.start() as MainActivity
        // Push type 6 opens the rating dialog on the running screen.
        main.receive(Intent().putExtra("type", "6"))
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_apply).performClick()
        // Five stars and apply send the user to a market URI, read from the application's queue.
        assertEquals("market", shadowOf(app).nextStartedActivity.data!!.scheme)
        LaunchApp.idle(3)
        // A rating status of 1 is recorded once the looper has run.
        assertEquals(1, db.getAppSessionDao().getLatestSession()!!.ratingDialogStatus)
        // Fewer stars get a thank-you.
        main.receive(Intent().putExtra("type", "6"))
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RatingBar>(R.id.ratingBar)!!.rating = 3f
        // At three stars the description turns to the thank-you text at once, before any button is
        // pressed.
        assertEquals(app.getString(R.string.thanks_rating), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_desc).text)
    }

    @Test
    fun theUpdateCheckFindsNoStoreAndTheResultCodesAreHandled() {
        val main = LaunchApp.start() as MainActivity
        // The private field named billingHelper holds the UpdateHelper, so reflection reads it.
        val check = MainActivity::class.java.getDeclaredField("billingHelper").apply { isAccessible = true }.get(main) as UpdateHelper
        assertEquals(false, check.updateAvailable.value) // Play offers no update here
        // onActivityResult is protected and is called by reflection with the same request code for
        // each result.
        val result = MainActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java).apply { isAccessible = true }
        result.invoke(main, 19921, Activity.RESULT_CANCELED, null)
        // A cancelled update leaves the activity running.
        assertFalse(main.isFinishing)
        result.invoke(main, 19921, ActivityResult.RESULT_IN_APP_UPDATE_FAILED, null)
        LaunchApp.idle(1)
        // The failure message is looked for among every text in the window, not in one particular
        // view.
        assertTrue(app.getString(R.string.not_updated) in main.window.decorView.texts())
        result.invoke(main, 19921, Activity.RESULT_OK, null)
        // A successful result is reported with a toast.
        assertEquals(app.getString(R.string.success_update), ShadowToast.getTextOfLatestToast())
    }
}
