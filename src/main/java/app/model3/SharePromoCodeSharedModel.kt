/*
 * Holds a referral code, share texts and app links for client and driver, and an optional welcome
 * bonus.
 */
package app.model3

data class SharePromoCodeSharedModel(
    val referralCode: String,
    val clientText: String,
    val clientAppLink: String,
    val driverText: String,
    val driverAppLink: String,
    val welcomeBonus: WelcomeBonusSharedModel?,
)
