package referral

/**
 * Welcome bonus holding separate amounts for the user and the friend.
 */
data class WelcomeBonus(
    val ordersAmount: Int,
    val amount: WelcomeBonusAmount,
    val friendAmount: WelcomeBonusAmount
)
