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

/**
 * A card or family payment method as the payment list shows it: name is kept for cards and family
 * accounts, cardName is the brand with the last four digits ("Visa • 1234").
 */
data class SelectedPaymentMethodSharedModel(
  val kind: app.model3.PaymentMethodKind,
  val id: String?,
  val name: String?,
  val cardName: String?,
  val cardType: CardBrand?,
  val isSelected: Boolean,
)
