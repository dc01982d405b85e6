package analytics

import app.order.intent.BonusesAction

/** Reported when the payment methods are shown from the menu. */
object PaymentMethodsShown : BonusesAction()
