package app.order.network

import kotlinx.serialization.Serializable

/**
 * Base of the OrderRoute variants an order carries; the JSON "type" names the variant.
 */
@Serializable
sealed class OrderRoute
