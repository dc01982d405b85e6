package model

/** The kind of a payment method as the server names it. */
typealias PaymentMethodKind = app.model3.PaymentMethod
