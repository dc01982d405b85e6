package app.model5

import app.model3.CardBrand
import app.model3.PaymentMethod

/**
 * Card details are nullable; only kind and chosen are always present.
 */
data class ScooterSelectedPaymentMethodSharedModel(
  val kind: PaymentMethod,
  val id: String?,
  val digits: String?,
  val nameWithDigits: String?,
  val cardType: CardBrand?,
  val chosen: Boolean,
)
