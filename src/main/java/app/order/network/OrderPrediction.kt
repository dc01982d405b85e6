package app.order.network

import kotlinx.serialization.Serializable

/**
 * Base of the OrderPrediction variants an order carries; the JSON "type" names the variant.
 */
@Serializable
sealed class OrderPrediction
