package referral

/**
 * Numeric amount with its ready-formatted text; neither is derived here.
 */
data class WelcomeBonusAmount(
    val amount: Int,
    val formattedAmount: String
)
