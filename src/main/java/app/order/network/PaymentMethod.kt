package app.order.network

import kotlinx.serialization.Serializable

/**
 * One class for every payment method the API sends (order info, receipt, payment info). Only kind
 * must be non-null; a receipt carries kind and name, an order also id and useBonuses.
 */
@Serializable
data class PaymentMethod(
    val kind: String,
    val id: String? = null,
    val useBonuses: Boolean? = null,
    val name: String? = null,
) {

    /**
     * Empty companion that receives the plugin's serializer() and any extensions.
     */
    companion object
}
