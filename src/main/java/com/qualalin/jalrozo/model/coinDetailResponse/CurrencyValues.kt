/*
 * Keeps the per-currency values of one market statistic in string maps that can pass through a
 * Parcel. Each subclass adds no state of its own and differs from the others only by its type and
 * its CREATOR. writeToParcel stores the entries. currencyValuesCreator's createFromParcel builds a
 * fresh instance with the given constructor and reads the entries into it, so a round trip returns
 * the same subclass with equal contents. getStrValueForCur reads one entry and can format it as a
 * price.
 */
package com.qualalin.jalrozo.model.coinDetailResponse

import android.os.Parcel
import android.os.Parcelable
import app.util.NumberFormatter

/**
 * A market_data value per currency id ({"usd": 1.5, "eur": 1.4}); numbers are kept as their JSON
 * text. Written to a Parcel as a map; each class's CREATOR reads the map back.
 */
abstract class CurrencyValues : HashMap<String, String>(), Parcelable {

    /** The value for the currency; with a symbol, formatted as a price with that prefix. */
    fun getStrValueForCur(currencyId: String?, symbol: String? = null): String? {
        // A null id is looked up as the empty key. Any absent key returns null before any
        // formatting is tried.
        val value = get(currencyId ?: "") ?: return null
        // Without a symbol, the stored JSON text comes back unchanged, for example "64000.0" for
        // usd. With a symbol, text that does not parse as a number reaches formatPrecise as null.
        return if (symbol == null) value else NumberFormatter.formatPrecise(value.toDoubleOrNull(), symbol)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Only the map entries are written and flags is ignored. The subclass is known from which
     * CREATOR reads the data back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeMap(this)
}

/** The CREATOR of a [CurrencyValues] class: a new [T] filled with the map that writeToParcel wrote. */
inline fun <reified T : CurrencyValues> currencyValuesCreator(crossinline create: () -> T) = object : Parcelable.Creator<T> {
    // The function is inline so that T can be reified, which gives T's class loader for readMap.
    // Because of apply, readMap fills the new instance itself, which is then returned.
    override fun createFromParcel(source: Parcel): T = create().apply { source.readMap(this, T::class.java.classLoader) }
    // The slots start as null and are filled by the caller.
    override fun newArray(size: Int) = arrayOfNulls<T>(size)
}

class PriceChange24hInCurrency : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::PriceChange24hInCurrency) } }
class TotalVolume : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::TotalVolume) } }
class PriceChangePercentage1yInCurrency : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::PriceChangePercentage1yInCurrency) } }
class PriceChangePercentage60dInCurrency : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::PriceChangePercentage60dInCurrency) } }
class AtlChangePercentage : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::AtlChangePercentage) } }
class AtlDate : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::AtlDate) } }
class MarketCap : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::MarketCap) } }
class Ath : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::Ath) } }
class Atl : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::Atl) } }
class High24h : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::High24h) } }
class PriceChangePercentage7dInCurrency : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::PriceChangePercentage7dInCurrency) } }
class AthChangePercentage : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::AthChangePercentage) } }
class AthDate : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::AthDate) } }
class MarketCapChangePercentage24hInCurrency : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::MarketCapChangePercentage24hInCurrency) } }
class FullyDilutedValuation : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::FullyDilutedValuation) } }
class PriceChangePercentage24hInCurrency : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::PriceChangePercentage24hInCurrency) } }
class PriceChangePercentage200dInCurrency : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::PriceChangePercentage200dInCurrency) } }
class Low24h : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::Low24h) } }
class CurrentPrice : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::CurrentPrice) } }
class PriceChangePercentage14dInCurrency : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::PriceChangePercentage14dInCurrency) } }
class MarketCapChange24hInCurrency : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::MarketCapChange24hInCurrency) } }
class PriceChangePercentage1hInCurrency : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::PriceChangePercentage1hInCurrency) } }
/**
 * A new statistic follows the same one-line pattern, with its own constructor reference in its
 * CREATOR.
 */
class PriceChangePercentage30dInCurrency : CurrencyValues() { companion object { @JvmField val CREATOR = currencyValuesCreator(::PriceChangePercentage30dInCurrency) } }
