/*
 * Holds one payment choice: its kind, card details and whether it is chosen.
 */
package app.scooter.payment

import app.contracts.CardType

data class ScooterPaymentMethod(
    val kind: ScooterPaymentMethodType,
    val id: String?,
    val nameWithDigits: String?,
    val digits: String?,
    val cardType: CardType?,
    val chosen: Boolean
)
