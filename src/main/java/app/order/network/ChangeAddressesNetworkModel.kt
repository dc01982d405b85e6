package app.order.network

import kotlinx.serialization.Serializable

/**
 * route has no default, so decoding expects its key.
 */
@Serializable
data class ChangeAddressesNetworkModel(
    val route: List<RoutePointNetworkModel>
)
