package paymentmodel

/** The payment flow's screens, under the name the flow factory uses. */
typealias PaymentScreen = paymentsource.PaymentSource
