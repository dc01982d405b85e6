/*
 * Referral registration request whose serializer is generated by the plugin, unlike the
 * hand-written serializers of its sibling models.
 */
package app.bonuses4

import kotlinx.serialization.Serializable

@Serializable
data class ReferralRegisterRequestNetworkModel(
    val referralCode: String
) {
    companion object
}
