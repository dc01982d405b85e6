package app.order.network

import kotlinx.serialization.Serializable

/**
 * assignee, preorderTime and cost may be null; route is required but may be empty.
 * No property has a default, so every key is expected, including the nullable ones.
 */
@Serializable
data class ShortOrderInfoNetworkModel(
    val id: String,
    val state: String,
    val preorderTime: String?,
    val xLocation: String,
    val assignee: AssigneeNetworkModel?,
    val submission: OrderAddressNetworkModel,
    val route: List<RoutePointNetworkModel>,
    val cost: ShortOrderCost?,
)
