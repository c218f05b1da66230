package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberFormatterTest {
    @Test
    fun preciseKeepsTheLeadingZerosOfLowPricedCoins() {
        assertEquals("$ 0.00059", NumberFormatter.formatPrecise(0.00059092, "$ "))
        assertEquals("", NumberFormatter.formatPrecise(null))
        assertEquals("0,00", NumberFormatter.formatPrecise(0.0))
    }

    @Test
    fun compactShortensLargeValuesWithTheirSuffix() {
        NumberFormatter.formatPrecise(1.5)
        assertEquals("$ 2.50 M", NumberFormatter.formatCompact(-2_500_000.0, "$"))
        assertEquals("0.0", NumberFormatter.formatCompact(null))
    }
}
