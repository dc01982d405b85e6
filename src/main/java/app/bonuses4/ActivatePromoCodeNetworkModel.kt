/*
 * Request body carrying a promo code, encoded through ActivatePromoCodeNetworkModelSerializer
 * instead of plugin-generated code.
 */
package app.bonuses4

import kotlinx.serialization.Serializable

@Serializable(with = ActivatePromoCodeNetworkModelSerializer::class)
data class ActivatePromoCodeNetworkModel(
    val promoCode: String
) {
    companion object
}
