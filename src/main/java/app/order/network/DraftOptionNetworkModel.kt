/*
 * Identifies one draft option by its id string alone, serialized with kotlinx.serialization.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class DraftOptionNetworkModel(
    val id: String
)
