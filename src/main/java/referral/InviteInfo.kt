/*
 * Immutable invite details: a promo code, client text, an app link and an optional welcome bonus.
 */
package referral

data class InviteInfo(
    val myPromo: String,
    val clientText: String,
    val clientAppLink: String,
    @JvmField val welcomeBonus: WelcomeBonus?
)
