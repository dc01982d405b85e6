package app.payment.model

/** Base of the payment-method list results. */
abstract class PaymentMethodsBase
