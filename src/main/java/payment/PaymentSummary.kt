package payment

/** The payment summary block of an order sheet (its preview draws fixed prices). */
class PaymentSummary
