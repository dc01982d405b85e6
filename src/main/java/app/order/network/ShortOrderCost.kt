/*
 * A serializable cost value that carries only its costType string.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class ShortOrderCost(
    val costType: String,
)
