package navigation

/** The payment-method screen's source (paymentitems: order, menu, tariff or scooter). */
interface PaymentState
