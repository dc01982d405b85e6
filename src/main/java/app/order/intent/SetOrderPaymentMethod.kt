/*
 * Pairs an order id with a payment method, as ResultPayloadBase.
 */
package app.order.intent

import app.model3.OrderPaymentMethodSharedModel

class SetOrderPaymentMethod(
    val orderId: String,
    val paymentMethod: OrderPaymentMethodSharedModel,
) : ResultPayloadBase()
