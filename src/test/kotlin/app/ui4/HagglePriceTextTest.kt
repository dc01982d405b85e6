package app.ui4

import org.junit.Assert.assertEquals
import org.junit.Test

/** Haggling: an offered price shows its digits grouped in threes, without leading zeros. */
class HagglePriceTextTest {
    @Test
    fun offeredPriceIsGroupedInThreesWithoutLeadingZeros() {
        // a price variant from the server: zeros off, then grouped
        assertEquals("1 234 567", "001234567".stripLeadingZeros().normalizeVersion())
        assertEquals("950", "950".stripLeadingZeros().normalizeVersion())
        // a price the user types: grouped, then zeros off; what is not a digit goes
        assertEquals("1 234", "0 12a34".normalizeVersion().stripLeadingZeros())
        assertEquals("12 500.50", "12500.5x0".normalizeVersion())
        assertEquals("", "000".stripLeadingZeros().normalizeVersion())
    }
}
