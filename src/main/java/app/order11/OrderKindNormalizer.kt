/*
 * Returns a copy of the order whose payment methods are rebuilt so that each CASH method is
 * selected and every other method is not, whatever the earlier selection was. The other
 * payment-info and method fields listed are copied over as they are.
 */
package app.order11

import app.model3.OrderInfoSharedModel
import app.model3.PaymentInfoPaymentMethodSharedModel
import app.model3.PaymentInfoSharedModel
import app.model3.PaymentMethod

class OrderKindNormalizer {
    fun normalize(data: OrderInfoSharedModel): OrderInfoSharedModel {
        val paymentInfo = data.paymentInfo
        // If there are two CASH entries, both end up selected.
        val methods = paymentInfo.paymentMethods.map { m ->
            PaymentInfoPaymentMethodSharedModel(
                m.kind,
                m.id,
                m.name,
                m.cardType,
                isSelected = m.kind == PaymentMethod.CASH,
                autoConfirm = m.autoConfirm,
                isFailed = m.isFailed
            )
        }
        val newPaymentInfo = PaymentInfoSharedModel(
            cost = paymentInfo.cost,
            paymentMethods = methods,
            transferPhone = paymentInfo.transferPhone,
            bonuses = paymentInfo.bonuses,
            timeout = paymentInfo.timeout,
            paymentConfirmationState = paymentInfo.paymentConfirmationState,
            recordingTime = paymentInfo.recordingTime
        )
        return data.copy(paymentInfo = newPaymentInfo)
    }
}
