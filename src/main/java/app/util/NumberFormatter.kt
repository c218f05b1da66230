package app.util

import android.content.res.Resources
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.log
import kotlin.math.pow

object NumberFormatter {

    /**
     * Both formatters are shared and changed on each call, so they are not thread-safe.
     */
    private val decimalFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
    private val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)

    /**
     * returns high precise coin value as a string, it's a long precision operation and needed for low priced coins
     * sample: formatPrecise(0.00059092, "$ ")
     * result: $ 0.00059
     * @param value value to format
     * @param prefix prefix for formatted value
     */
    @JvmOverloads
    @JvmStatic
    fun formatPrecise(value: Double?, prefix: String? = ""): String {
        // Null gives an empty string, and zero returns early with a fixed comma string that skips
        // the formatter.
        value ?: return ""
        if (value == 0.0) {
            return "0,00"
        }

        currencyFormat.maximumIntegerDigits = Integer.MAX_VALUE

        decimalFormat.apply {
            // Formatting with 64 fraction digits shows the run of leading zeros that sets the
            // precision, for example 0.00059092 becomes 0.000590920....
            minimumFractionDigits = 64
            maximumFractionDigits = 64
        }

        // Only a value under 1 has leading zeros in its fraction that set the precision; any other
        // value matches no branch and keeps 2 decimals (64000.0 gives 64,000.00, 10.05 gives 10.05).
        val formattedValue = if (Math.abs(value) < 1) decimalFormat.format(value) else ""
        // Branches go from longest run to shortest, so the first match wins. Example: 0.00059092
        // first matches "0.000", giving precision 5 and the result 0.00059.
        val precision = when {
            formattedValue.contains("0,000000000000000000") ||
            formattedValue.contains("0.000000000000000000") -> 19
            formattedValue.contains("0,00000000000000000") ||
            formattedValue.contains("0.00000000000000000") -> 18
            formattedValue.contains("0,0000000000000000") ||
            formattedValue.contains("0.0000000000000000") -> 17
            formattedValue.contains("0,000000000000000") ||
            formattedValue.contains("0.000000000000000") -> 16
            formattedValue.contains("0,00000000000000") ||
            formattedValue.contains("0.00000000000000") -> 15
            formattedValue.contains("0,0000000000000") ||
            formattedValue.contains("0.0000000000000") -> 14
            formattedValue.contains("0.00000000000") ||
            formattedValue.contains("0.000000000000") -> 13
            formattedValue.contains("0,0000000000") ||
            formattedValue.contains("0.00000000000") -> 12
            formattedValue.contains("0,000000000") ||
            formattedValue.contains("0.0000000000") -> 11
            formattedValue.contains("0,00000000") ||
            formattedValue.contains("0.000000000") -> 10
            formattedValue.contains("0,0000000") ||
            formattedValue.contains("0.00000000") -> 9
            formattedValue.contains("0,000000") ||
            formattedValue.contains("0.000000") -> 8
            formattedValue.contains("0,00000") ||
            formattedValue.contains("0.00000") -> 7
            formattedValue.contains("0,0000") ||
            formattedValue.contains("0.0000") -> 6
            formattedValue.contains("0,000") ||
            formattedValue.contains("0.000") -> 5
            formattedValue.contains("0,00") ||
            formattedValue.contains("0.00") -> 4
            formattedValue.contains("0,0") ||
            formattedValue.contains("0.0") -> 3
            else -> 2
        }

        decimalFormat.apply {
            minimumFractionDigits = precision
            maximumFractionDigits = precision
            maximumIntegerDigits = 64
            minimumIntegerDigits = 1
        }

        return "${prefix ?: ""}${decimalFormat.format(value)}"
    }

    /**
     * returns the coin value, with its sign, shortened with a k, M, B, T, P or E suffix
     * if value below 1.000.000 - > same as calling formatPrecise()
     * @param value value to format
     * @param prefix prefix for formatted value
     */
    @JvmOverloads
    @JvmStatic
    fun formatCompact(value: Double?, prefix: String? = ""): String {
        // Null gives "0.0"; a negative value keeps its sign.
        value ?: return "0.0"

        var formattedValue = value

        if (Math.abs(formattedValue) < 1000000) {
            return formatPrecise(formattedValue, prefix)
        }

        val suffix = "kMBTPE"
        // The unit is the base-1000 exponent; for 2,500,000 the log is about 2.13, giving unit 2,
        // the value 2.5 and suffix M. Values of 1000^7 or more go past "E" and throw.
        val unit = log(Math.abs(formattedValue), 1000.0).toInt()

        formattedValue /= 1000.0.pow(unit)

        // Two decimals, whatever precision the last formatPrecise call left on the shared formatter.
        decimalFormat.apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        return "${prefix ?: ""} ${decimalFormat.format(formattedValue)} ${suffix[unit - 1]}"
    }

    fun dpToPx(dp: Int?): Int {
        // System resources use the device density, not per-context overrides. Null counts as 1dp,
        // and the result is truncated.
        return ((dp ?: 1) * Resources.getSystem().getDisplayMetrics().density).toInt()
    }
}
