package app.util

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels of the line chart's price axis, in the compact form of NumberFormatter (1.5 M).
 */
class ChartValueFormatter : ValueFormatter() {
    /**
     * The chart calls this for each axis label; the Float is widened to Double before compact
     * formatting.
     */
    override fun getFormattedValue(value: Float): String = NumberFormatter.formatCompact(value.toDouble())
}

/** A price with the currency symbol as prefix. */
fun Double?.formatPrice(symbol: String?): String = NumberFormatter.formatPrecise(this, symbol)

/** A price or amount without prefix. */
fun Double.formatCurrency(): String = NumberFormatter.formatPrecise(this)

/** A market cap in compact form (k, M, B ...). */
fun Double.formatMarketCap(): String = NumberFormatter.formatCompact(this)
