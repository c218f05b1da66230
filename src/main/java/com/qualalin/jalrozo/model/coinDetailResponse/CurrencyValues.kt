package com.qualalin.jalrozo.model.coinDetailResponse

import android.os.Parcel
import android.os.Parcelable
import app.util.NumberFormatter

/**
 * A market_data value per currency id ({"usd": 1.5, "eur": 1.4}); numbers are kept as their JSON
 * text. Written to a Parcel as a map.
 */
abstract class CurrencyValues : HashMap<String, String>(), Parcelable {

    /** The value for the currency; with a symbol, formatted as a price with that prefix. */
    fun getStrValueForCur(currencyId: String?, symbol: String? = null): String? {
        // A null currency id is looked up as an empty key; a missing entry yields null, not an
        // empty string.
        val value = get(currencyId ?: "") ?: return null
        // Without a symbol the raw JSON text comes back unformatted, e.g. "1.5" for usd. With a
        // symbol, text that does not parse as a number is passed on as null.
        return if (symbol == null) value else NumberFormatter.formatPrecise(value.toDoubleOrNull(), symbol)
    }

    /**
     * 0: none of the contents are file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Written as a plain map; the subclass type is not recorded in the Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeMap(this)
}

/**
 * Each subclass only gives Gson a type for one market_data member; all behaviour lives in
 * CurrencyValues.
 */
class PriceChange24hInCurrency : CurrencyValues()
class TotalVolume : CurrencyValues()
class PriceChangePercentage1yInCurrency : CurrencyValues()
class PriceChangePercentage60dInCurrency : CurrencyValues()
class AtlChangePercentage : CurrencyValues()
class AtlDate : CurrencyValues()
class MarketCap : CurrencyValues()
class Ath : CurrencyValues()
class Atl : CurrencyValues()
class High24h : CurrencyValues()
class PriceChangePercentage7dInCurrency : CurrencyValues()
class AthChangePercentage : CurrencyValues()
class AthDate : CurrencyValues()
class MarketCapChangePercentage24hInCurrency : CurrencyValues()
class FullyDilutedValuation : CurrencyValues()
class PriceChangePercentage24hInCurrency : CurrencyValues()
class PriceChangePercentage200dInCurrency : CurrencyValues()
class Low24h : CurrencyValues()
class CurrentPrice : CurrencyValues()
class PriceChangePercentage14dInCurrency : CurrencyValues()
class MarketCapChange24hInCurrency : CurrencyValues()
class PriceChangePercentage1hInCurrency : CurrencyValues()
class PriceChangePercentage30dInCurrency : CurrencyValues()
