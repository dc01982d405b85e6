/*
 * InsuranceIntent carrying a ScooterPaymentMethod, non-null unlike State.currentPaymentMethod.
 */
package app.scooter.action

import app.scooter.payment.ScooterPaymentMethod

internal data class SetCurrentPaymentMethod(val paymentMethod: ScooterPaymentMethod) : InsuranceIntent()
