/*
 * Promo activation response holding an amount and a currency, both required by its custom
 * serializer.
 */
package app.bonuses4

import kotlinx.serialization.Serializable

@Serializable(with = ActivatePromoCodeResponseNetworkModelSerializer::class)
data class ActivatePromoCodeResponseNetworkModel(
    val amount: Long,
    val currency: String
) {
    companion object
}
