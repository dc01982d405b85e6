/*
 * Checks OrderKindNormalizer.normalize on an order in payment whose selected card has failed. The
 * test builds three payment methods through a local helper, runs the normalizer once, and then
 * makes two comparisons: first the method list alone, then the whole order with only that list
 * swapped in.
 */
package app.order11

import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import app.model3.PaymentInfoPaymentMethodSharedModel
import app.model3.PaymentInfoSharedModel
import app.model3.PaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Test

/** The connection lost while an order is paid: the order's payment falls back to cash. */
class OrderKindNormalizerTest {
    @Test
    fun cashBecomesTheSelectedMethodAndTheRestIsKept() {
        // Builds every method the same way except for kind, selection and failure: the id is the
        // kind's value plus "-1" and the title is the enum name, so the expected list can be built
        // with the same helper.
        fun method(kind: PaymentMethod, selected: Boolean, failed: Boolean = false) =
            PaymentInfoPaymentMethodSharedModel(kind, kind.value + "-1", kind.name, null, selected, true, failed)
        val order = OrderInfoSharedModel(
            "42", OrderStatus.PAYMENT,
            paymentInfo = PaymentInfoSharedModel(
                transferPhone = "+77010000077", timeout = 30,
                paymentMethods = listOf(method(PaymentMethod.CARD, true, failed = true), method(PaymentMethod.CASH, false), method(PaymentMethod.FAMILY, false)),
            ),
        )
        val normalized = OrderKindNormalizer().normalize(order)
        val methods = normalized.paymentInfo.paymentMethods
        // The order of the list is kept, and the card's failed flag stays true; only the selected
        // flags move, from the card to cash.
        assertEquals(
            listOf(method(PaymentMethod.CARD, false, failed = true), method(PaymentMethod.CASH, true), method(PaymentMethod.FAMILY, false)),
            methods,
        )
        // Comparing against a copy of the input with just the new list shows that the normalizer
        // changes nothing else on the order.
        assertEquals(order.copy(paymentInfo = order.paymentInfo.copy(paymentMethods = methods)), normalized)
    }
}
