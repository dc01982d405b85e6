package app.comments

import org.junit.Assert.assertEquals
import org.junit.Test

/** The fraction stays 0 below 0.6 and rises from there to 1 at 0.7. */
class FractionCalculatorTest {
    @Test
    fun fractionRisesFromZeroOverTheRamp() {
        assertEquals(0f, FractionCalculator(0.55f).invoke() as Float, 0f)
        assertEquals(0.5f, FractionCalculator(0.65f).invoke() as Float, 0.001f)
    }
}
