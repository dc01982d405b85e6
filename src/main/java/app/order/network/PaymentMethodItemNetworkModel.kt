package app.order.network

import kotlinx.serialization.Serializable

/**
 * One payment method offered for an order (GET orders/{id}/payment-methods): its kind and id, the
 * label the server shows, whether it is the order's chosen one, whether paying with it failed, and
 * whether bonuses are spent with it.
 */
@Serializable
data class PaymentMethodItemNetworkModel(
    val kind: String,
    val id: String? = null,
    val name: String? = null,
    val chosen: Boolean = false,
    val failed: Boolean = false,
    val useBonuses: Boolean = false,
)
