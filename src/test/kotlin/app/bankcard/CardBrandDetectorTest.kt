/*
 * Checks, under Robolectric with a bare Application, that the app name resource resolves and that
 * CardBrandDetector picks a brand from the card number's leading digits: MIR, Visa, both
 * Mastercard ranges and Maestro. A number that is too short stays unknown, and normalizeCardNumber
 * trims the ends and groups the remaining digits in threes.
 */
package app.bankcard

import app.model3.CardBrand
import kz.taksiregion.client.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Adding a card: the brand shown beside the number comes from its network prefix. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardBrandDetectorTest {
    @Test
    fun brandFollowsTheNetworkPrefix() {
        assertEquals("Northwind", RuntimeEnvironment.getApplication().getString(R.string.app_name))
        assertEquals(CardBrand.MIR, CardBrandDetector.detectBrand("2202123412341234"))
        assertEquals(CardBrand.VISA, CardBrandDetector.detectBrand("4111111111111111"))
        assertEquals(CardBrand.MASTER_CARD, CardBrandDetector.detectBrand("5512123412341234"))
        // 2221 opens the Mastercard 2-series range, so a leading 2 alone does not decide MIR, as
        // 2202 above does.
        assertEquals(CardBrand.MASTER_CARD, CardBrandDetector.detectBrand("2221003412341234"))
        assertEquals(CardBrand.MAESTRO, CardBrandDetector.detectBrand("6762123412341234"))
        assertEquals(CardBrand.UNKNOWN, CardBrandDetector.detectBrand("41111111111"))
        assertEquals("123 456 7", CardBrandDetector.normalizeCardNumber(" 1234567 "))
    }
}
