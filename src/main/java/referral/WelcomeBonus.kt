/*
 * Welcome bonus terms: an orders count plus an own amount and a friend amount.
 */
package referral

data class WelcomeBonus(
    @JvmField val ordersAmount: Int,
    @JvmField val amount: WelcomeBonusAmount,
    @JvmField val friendAmount: WelcomeBonusAmount
)
