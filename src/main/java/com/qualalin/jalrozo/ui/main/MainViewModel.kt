/*
 * Serves the main screen by forwarding calls to injected repositories for widgets, currencies,
 * billing, ads, remote config, preferences and app sessions. It also keeps a few in-memory UI
 * flags for interstitials, pending navigation and the exit flow, which outlive configuration
 * changes because the ViewModel does. Premium status is derived from the current value of the
 * billing LiveData rather than stored.
 */
package com.qualalin.jalrozo.ui.main

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import app.coins.AdRepository
import app.coins.BillingStatus
import app.coins.CurrencyRepository
import app.coins.PreferenceStore
import app.coins.PurchaseManager
import app.coins.RemoteConfigManager
import app.coins.SessionManager
import app.coins.WidgetUpdater

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import app.common.LoadState

@HiltViewModel
class MainViewModel @Inject constructor(
    private val widgetRepo: WidgetUpdater,
    private val remoteConfigRepo: RemoteConfigManager,
    private val adRepo: AdRepository,
    private val billingRepo: PurchaseManager,
    private val appSessionRepo: SessionManager,
    private val currencyRepo: CurrencyRepository,
    private val prefRepo: PreferenceStore
) : ViewModel() {

    fun refreshWidgets() {
        widgetRepo.refreshAllWidgets()
    }

    /**
     * Currencies are requested first and the coin list second, as two separate repository calls.
     */
    fun refreshCurrency() {
        currencyRepo.fetchCurrencies()
        currencyRepo.fetchCoinList()
    }

    /**
     * Backing field for the read-only getter below; only setShowingInterstitial writes it.
     */
    private var _showingInterstitial = false
    val showingInterstitial: Boolean
        get() = _showingInterstitial

    /**
     * Hands out the repository's own LiveData, so observers see the repository's updates directly.
     */
    fun getBillingState(): MutableLiveData<BillingStatus> {
        return billingRepo.getBillingStatus()
    }

    fun getExitAdId(): String {
        return adRepo.getAdConfig()
    }

    fun isRemoteFeatureEnabled(): Boolean {
        return remoteConfigRepo.isHardUpdateOpen()
    }

    /**
     * Returns the stored home coin-list type preference.
     */
    fun getRefreshInterval(): Int {
        return prefRepo.getHomeCoinListType()
    }

    fun isRemoteConfigReady(): Boolean {
        return remoteConfigRepo.isInAppReviewOpen()
    }

    fun getPurchases(): MutableLiveData<LoadState> {
        return billingRepo.getPurchaseState()
    }

    /** Set once the user confirms leaving, so the next back press finishes instead of asking. */
    var applyExit = false

    /** Whether the native ad for the exit dialog has loaded; the dialog is only shown then. */
    var isLoadExitAd = false

    /**
     * Kept private in the same way; only setNavigationPending changes it.
     */
    private var _navigationPending = false
    val navigationPending: Boolean
        get() = _navigationPending

    /**
     * This is false while no billing status has been posted yet (a null value) and whenever
     * isPurchase is not true.
     */
    val isPremium: Boolean
        get() = getBillingState().value?.isPurchase == true

    /**
     * An Activity is passed because the purchase flow is launched from it.
     */
    fun startBilling(activity: Activity) {
        billingRepo.purchasePackage(activity)
    }

    fun setShowingInterstitial(newVal: Boolean) {
        _showingInterstitial = newVal
    }

    fun setNavigationPending(newVal: Boolean) {
        _navigationPending = newVal
    }

    fun setRated() {
        appSessionRepo.setRated()
    }

    fun startSession() {
        appSessionRepo.recordSession()
    }

    /**
     * Returns the session manager's decision on whether the premium dialog should be shown.
     */
    fun isSessionActive(): Boolean {
        return appSessionRepo.shouldShowPremiumDialog()
    }

    /**
     * Returns the session manager's decision on whether the rating dialog should be shown.
     */
    fun hasSessionStarted(): Boolean {
        return appSessionRepo.shouldShowRatingDialog()
    }
}
