package app.order.network

import kotlinx.serialization.Serializable

/**
 * A route entry. Both number and points are required when decoding.
 */
@Serializable
data class RouteItemNetworkModel(
    val number : Int,
    val points : List<PointNetworkModel>
) {
}
