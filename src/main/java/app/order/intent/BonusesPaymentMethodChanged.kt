/*
 * Bonuses action carrying a payment method kind; data class equality compares it.
 */
package app.order.intent

import app.model3.PaymentMethod

internal data class BonusesPaymentMethodChanged(
    val kind: PaymentMethod,
) : BonusesAction()
