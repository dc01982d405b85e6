/*
 * A PaymentMethodsBase subclass holding one list of unchecked element type.
 */
package app.payment.model

class PaymentMethods(
    val paymentMethodsList: List<*>
) : PaymentMethodsBase()
