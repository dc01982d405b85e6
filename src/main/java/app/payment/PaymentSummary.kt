package app.payment

/** What is to be paid: the cost (null while unknown), the bonus balance, and whether bonuses may pay for it. */
data class PaymentSummary(
    val cost: Long?,
    val balance: Long,
    val bonusesEnabled: Boolean,
)
