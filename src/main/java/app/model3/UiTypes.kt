package app.model3

/** A payment method's kind is the payment method enum. */
typealias PaymentMethodKind = PaymentMethod
