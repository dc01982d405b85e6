/*
 * Holds the single shareUrl string for sharing a route, serialized with kotlinx.serialization.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class ShareRouteUrlNetworkModel(
    val shareUrl: String
)
