/*
 * Pins the output of NumberFormatter's two formats. formatPrecise keeps small prices readable and
 * gives grouped two-decimal values from one up. formatCompact shortens millions with an M suffix
 * and puts a space after the symbol.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberFormatterTest {
    @Test
    fun preciseKeepsTheLeadingZerosOfLowPricedCoins() {
        // 0.00059092 becomes 0.00059, with the prefix placed before it unchanged.
        assertEquals("$ 0.00059", NumberFormatter.formatPrecise(0.00059092, "$ "))
        assertEquals("", NumberFormatter.formatPrecise(null))
        assertEquals("0,00", NumberFormatter.formatPrecise(0.0))
    }

    @Test
    fun preciseGivesValuesOfOneOrMoreTwoDecimals() {
        assertEquals("64,000.00", NumberFormatter.formatPrecise(64000.0))
        assertEquals("10.05", NumberFormatter.formatPrecise(10.05))
    }

    @Test
    fun compactShortensLargeValuesWithTheirSuffixAndSign() {
        NumberFormatter.formatPrecise(0.00059092)
        // 12,345,678 / 1,000,000 = 12.345678, which is rounded to 12.35.
        assertEquals("$ 12.35 M", NumberFormatter.formatCompact(12_345_678.0, "$"))
        assertEquals("$ -2.50 M", NumberFormatter.formatCompact(-2_500_000.0, "$"))
        // Below a million the value is not shortened and keeps its grouping and two decimals.
        assertEquals("-1,234.50", NumberFormatter.formatCompact(-1234.5))
        assertEquals("0.0", NumberFormatter.formatCompact(null))
    }
}
