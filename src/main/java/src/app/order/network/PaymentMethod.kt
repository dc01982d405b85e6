package app.order.network

import kotlinx.serialization.Serializable

/**
 * Every key is required on decode. Only kind must be non-null.
 */
@Serializable
internal data class PaymentMethod(
    val kind: String,
    val id: String?,
    val useBonuses: Boolean?,
    val name: String?,
)
