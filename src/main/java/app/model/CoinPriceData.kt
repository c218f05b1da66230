/*
 * Gson parses the price body through Reader into a map of coin id to Prices. Callers read one
 * price by chaining a coin lookup and then a currency lookup.
 */
package app.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The simple/price body: coin id -> (currency id or "<currency>_24h_change" -> value).
 * Looking up a missing coin or currency throws NoSuchElementException.
 */
@JsonAdapter(CoinPriceData.Reader::class)
class CoinPriceData(private val coins: Map<String, Prices>) {

    operator fun get(coin: String): Prices = coins.getValue(coin)

    fun forCoin(coin: String) = get(coin)

    class Prices : HashMap<String, Double>() {
        // Scans the entries one by one; unlike forCurrency, it returns the key along with the
        // value.
        fun inCurrency(currency: String): Map.Entry<String, Double> = entries.first { it.key == currency }
        fun forCurrency(currency: String) = Price(getValue(currency))
    }

    class Price(private val value: Double) {
        fun price() = value
    }

    class Reader : JsonDeserializer<CoinPriceData> {
        /**
         * The anonymous TypeToken keeps the generic type, so Gson builds Prices maps with Double
         * values.
         */
        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext) =
            CoinPriceData(context.deserialize(json, object : TypeToken<Map<String, Prices>>() {}.type))
    }
}
