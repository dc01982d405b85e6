package app.model3

import java.util.Currency

/**
 * The bonus balance of an order's payment, with whether bonuses are switched on and may be used.
 */
data class BonusesBalanceStateSharedModel(
  val totalAmount: Long,
  val rawMax: Long?,
  val rawMin: Long?,
  val amount: String,
  val currency: Currency,
  val min: Long?,
  val max: Long?,
  val isEnabled: Boolean,
  val isAvailable: Boolean,
)
