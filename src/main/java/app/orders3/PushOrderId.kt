/*
 * Data class pairing an order id with its order type, giving value equality on both.
 */
package app.orders3

import app.contracts.OrderType

data class PushOrderId(
    val id: String,
    val orderType: OrderType
) : DefaultFallbackHandler()
