/*
 * Holds a referral code, client and driver texts and links, and an optional welcome bonus, all
 * encoded by PromoCodeNetworkModelSerializer.
 */
package app.bonuses4

import kotlinx.serialization.Serializable

@Serializable(with = PromoCodeNetworkModelSerializer::class)
data class PromoCodeNetworkModel(
    val referralCode: String,
    val clientText: String,
    val clientAppLink: String,
    val driverText: String,
    val driverAppLink: String,
    val welcomeBonus: WelcomeBonusNetworkModel?,
)
