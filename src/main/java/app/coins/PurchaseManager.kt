/*
 * Manages a one-time purchase through RevenueCat and publishes it as a BillingStatus LiveData,
 * plus a separate LoadState for purchase attempts. initialize configures the SDK, looks for a
 * LIFETIME package in the current offering, and checks the "pro_lifetime" entitlement, restoring
 * from the store when the purchaser has no entitlements. Every callback goes through updateStatus,
 * which merges partial changes into the last snapshot. purchasePackage only acts once initialize
 * has selected a package, and as a singleton it gives every observer the same state.
 */
package app.coins

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.common.LoadState
import app.util.AnalyticsLogger
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.getPurchaserInfoWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PurchaseManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Written only by purchasePackage: ERROR on failure and SUCCESS once the entitlement is
     * active; it stays null until the first attempt.
     */
    private val purchaseStateData = MutableLiveData<LoadState>()
    /**
     * Starts as available, unpurchased and with no package, so billing counts as usable until the
     * offerings request fails.
     */
    private val billingStatusData = MutableLiveData(BillingStatus())

    /**
     * Returns the mutable holder itself, so callers observe the same instance that updateStatus
     * writes.
     */
    fun getBillingStatus(): MutableLiveData<BillingStatus> {
        return billingStatusData
    }

    fun getPurchaseState(): MutableLiveData<LoadState> {
        return purchaseStateData
    }

    fun initialize() {
        // RevenueCat's backend is reached through the app's one base-URL setting (runs and tests:
        // the stand-in server on 127.0.0.1, which serves no offerings, so the app stays unpaid).
        Purchases.proxyURL = java.net.URL(System.getProperty("jalrozo.base.url", "http://127.0.0.1:8642/"))
        // configure must run before any Purchases.sharedInstance call below.
        Purchases.configure(context, "YOUR_REVENUECAT_API_KEY")
        // On error billing is marked unavailable; on success each LIFETIME package becomes the
        // selected one, so the last of several wins, and an offering with none leaves the package
        // null.
        Purchases.sharedInstance.getOfferingsWith({ error ->
            updateStatus(
                billingAvailable = false,
                isPurchasing = null,
                selectedPackage = null
            )
        }, { offerings ->
            offerings.current?.availablePackages?.takeIf {
                it.isNotEmpty()
            }?.forEach { packageItem ->
                if (packageItem.packageType == PackageType.LIFETIME) {
                    updateStatus(
                        billingAvailable = null,
                        isPurchasing = null,
                        selectedPackage = packageItem
                    )
                }
            }
        })

        Purchases.sharedInstance.getPurchaserInfoWith({
            // A failure only records the error as an attribute, and the status keeps its defaults.
            Purchases.sharedInstance.setAttributes(mapOf("purchase_control_error" to it.toString()))
        }, { purchaserInfo ->
            val hasAnyEntitlementActive = purchaserInfo.entitlements.all.isNullOrEmpty()
            if (hasAnyEntitlementActive) {
                restorePurchasesFromStore()
            } else {
                if (checkLifetimeEntitlement(purchaserInfo)) {
                    updateStatus(
                        billingAvailable = null,
                        isPurchasing = true,
                        selectedPackage = null
                    )
                } else {
                    updateStatus(
                        billingAvailable = null,
                        isPurchasing = false,
                        selectedPackage = null
                    )
                }
            }
        })
    }

    private fun checkLifetimeEntitlement(purchaserInfo: PurchaserInfo): Boolean {
        // Only an active "pro_lifetime" entitlement counts; a missing entry gives false through
        // the null-safe comparison, and the result is also stored as an attribute.
        val lifeTimeEntitlement = purchaserInfo.entitlements["pro_lifetime"]
        val isPurchase = lifeTimeEntitlement?.isActive == true
        Purchases.sharedInstance.setAttributes(mapOf("isPurchase" to isPurchase.toString()))
        return isPurchase
    }

    private fun restorePurchasesFromStore() {
        Purchases.sharedInstance.restorePurchasesWith({ error ->
            mapOf("purchase_restore_error" to error.toString())
            // A failed restore marks the user as not purchased and keeps availability and the
            // package.
            updateStatus(null, isPurchasing = false, null)
        }, { info ->
            if (checkLifetimeEntitlement(info)) {
                updateStatus(null, isPurchasing = true, null)
            } else {
                updateStatus(null, isPurchasing = false, null)
            }
        })
    }

    // A null argument keeps the current value; the status is only published when something changed.
    private fun updateStatus(
        billingAvailable: Boolean?,
        isPurchasing: Boolean?,
        selectedPackage: Package?
    ) {
        // Each null argument falls back to the current value and then to the constructor default;
        // for example, updateStatus(null, true, null) on (true, false, pkg) gives (true, true,
        // pkg).
        val billingStatus = BillingStatus(
            billingAvailable ?: billingStatusData.value?.isBillingAvailable ?: true,
            isPurchasing ?: billingStatusData.value?.isPurchase ?: false,
            selectedPackage ?: billingStatusData.value?.currentPurchasePackage
        )
        // Because a null package falls back to the current one, a selected package is never
        // cleared here.
        if (billingStatus.isPurchase != billingStatusData.value?.isPurchase
            || billingStatus.isBillingAvailable != billingStatusData.value?.isBillingAvailable
            || billingStatus.currentPurchasePackage != billingStatusData.value?.currentPurchasePackage
        ) {
            // setValue needs the main thread, so every caller of updateStatus must run there.
            billingStatusData.value = billingStatus
        }
    }

    fun purchasePackage(activity: Activity) {
        // Does nothing when no LIFETIME package was selected, for example before the offerings
        // arrive or after they failed.
        billingStatusData.value?.currentPurchasePackage?.let {
            Purchases.sharedInstance.purchasePackageWith(
                activity,
                it,
                { error, _ ->
                    Purchases.sharedInstance.setAttributes(
                        mapOf("purchase_error" to error.toString())
                    )
                    // Any failure, including the user cancelling, clears isPurchase and reports
                    // ERROR.
                    updateStatus(null, false, null)
                    purchaseStateData.value = LoadState.ERROR
                },
                { storeProduct, purchaserInfo ->
                    if (checkLifetimeEntitlement(purchaserInfo)) {
                        updateStatus(null, true, null)
                        purchaseStateData.value = LoadState.SUCCESS
                        // This runs after updateStatus, so the snapshot passed to the logger
                        // already shows the purchase.
                        AnalyticsLogger.logPurchase(
                            storeProduct,
                            billingStatusData.value
                        )
                    }
                }
            )
        }
    }
}
