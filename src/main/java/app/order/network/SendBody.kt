package app.order.network

import kotlinx.serialization.Serializable

/**
 * The body that sets an order's allowance: the sum the client adds on top of the cost, in the
 * currency's smallest unit. The key is required.
 */
@Serializable(with = SetAllowanceRequestSerializer::class)
data class SendBody(
    val allowance: Long,
)
