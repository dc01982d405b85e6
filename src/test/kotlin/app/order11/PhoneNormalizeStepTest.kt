/*
 * Runs PhoneNormalizeStep as a function on an order draft, building it from a name and phone
 * payload. It is applied twice: first to a draft with no friend info, then to one that already
 * holds a KZ mask. Each time the resulting friendInfo is read.
 */
package app.order11

import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import app.model3.OrderToFriendInfoSharedModel
import app.model3.PhoneMaskSharedModel
import app.order.intent.TwoPartPayload
import org.junit.Assert.assertEquals
import org.junit.Test

/** A ride for another person: the draft keeps the name, the phone's digits and the country mask. */
class PhoneNormalizeStepTest {
    @Test
    fun phoneKeepsPlusAndDigitsAndAChosenMaskStays() {
        val draft = OrderInfoSharedModel("-1", OrderStatus.CREATION)
        val first = PhoneNormalizeStep(TwoPartPayload("Aigerim", "+7 (912) 345-67-89"))(draft).friendInfo!!
        assertEquals("Aigerim", first.name)
        assertEquals("+79123456789", first.phone)
        // The draft had no mask, so this pair shows which mask the step picked on its own.
        assertEquals("RU" to "(XXX) XXX-XX-XX", first.phoneMask.isoCode to first.phoneMask.mask)

        val kz = PhoneMaskSharedModel("KZ", "Kazakhstan", "+7", "(XXX) XXX XX XX", "^7\\d{10}$")
        val withMask = draft.copy(friendInfo = OrderToFriendInfoSharedModel("", "", kz))
        // Spaces and dashes are removed, and the leading 8 is kept as typed rather than replaced.
        // The mask already on the draft is carried over unchanged.
        val second = PhoneNormalizeStep(TwoPartPayload("Dana", "8 701-000-00-77"))(withMask).friendInfo!!
        assertEquals(OrderToFriendInfoSharedModel("Dana", "87010000077", kz), second)
    }
}
