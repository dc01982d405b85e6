package app.order.network

import kotlinx.serialization.Serializable

/**
 * options has no default, so its key is required. An empty list is accepted.
 */
@Serializable
data class ChangeOptionsNetworkModel(
    val options: List<String>
)
