package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethod(
    val kind: String,
    val id: String?
) {

    /**
     * Empty companion that receives the plugin's serializer() and any extensions.
     */
    companion object
}
