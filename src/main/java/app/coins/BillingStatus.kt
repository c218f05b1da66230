/*
 * An immutable snapshot of billing state: whether billing can be used, whether the purchase is
 * owned and which package would be bought, with value equality so snapshots can be compared field
 * by field.
 */
package app.coins

class BillingStatus(
    val isBillingAvailable: Boolean = true,
    val isPurchase: Boolean = false,
    val currentPurchasePackage: com.revenuecat.purchases.Package? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingStatus) return false
        if (isBillingAvailable != other.isBillingAvailable) return false
        if (isPurchase != other.isPurchase) return false
        if (currentPurchasePackage != other.currentPurchasePackage) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash combines the two flags and the package hash with the multiplier 31, matching
        // equals on the same three fields; for example, available, unpurchased and no package
        // gives (1*31+0)*31+0 = 961.
        var result = if (isBillingAvailable) 1 else 0
        result = 31 * result + (if (isPurchase) 1 else 0)
        result = 31 * result + (currentPurchasePackage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BillingStatus(isBillingAvailable=$isBillingAvailable, isPurchase=$isPurchase, currentPurchasePackage=$currentPurchasePackage)"
    }


}
