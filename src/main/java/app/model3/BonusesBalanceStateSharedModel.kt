package app.model3

import money.Currency

/**
 * Balance fields go straight to the parent constructor; isEnabled and isAvailable exist only on
 * this subtype.
 */
data class BonusesBalanceStateSharedModel(
  override val totalAmount: Long,
  override val rawMax: Long?,
  override val rawMin: Long?,
  override val amount: String,
  override val currency: Currency,
  override val min: Long?,
  override val max: Long?,
  val isEnabled: Boolean,
  val isAvailable: Boolean,
) : BonusesBalanceSharedModel(totalAmount, rawMax, rawMin, amount, currency, min, max)
