/*
 * Result payload giving an order id its non-null payment methods list.
 */
package app.order.intent

class PaymentMethodsUpdate(
    val orderId: String,
    val paymentMethods: List<Any>
) : ResultPayloadBase()
