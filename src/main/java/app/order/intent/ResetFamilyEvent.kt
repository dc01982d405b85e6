package app.order.intent

/**
 * Resets the family-account choice of the payment.
 */
object ResetFamilyEvent : CardAction()
