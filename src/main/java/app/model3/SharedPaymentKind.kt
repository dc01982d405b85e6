package app.model3

/** The payment kinds under the name the order repository uses. */
typealias SharedPaymentKind = PaymentMethod
