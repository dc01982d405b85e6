/*
 * A money value kept both as an integer and as a preformatted string.
 */
package referral

data class WelcomeBonusAmount(
    @JvmField val amount: Int,
    @JvmField val formattedAmount: String
)
