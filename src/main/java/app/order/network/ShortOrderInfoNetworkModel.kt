package app.order.network

import kotlinx.serialization.Serializable

/**
 * assignee, preorderTime and cost may be null; route is required but may be empty.
 */
@Serializable
data class ShortOrderInfoNetworkModel(
    val id: String,
    val state: String,
    val preorderTime: String?,
    val xLocation: String,
    val assignee: AssigneeNetworkModel?,
    val submission: SubmissionNetworkModel,
    val route: List<RoutePointNetworkModel>,
    val cost: ShortOrderCostNetworkModel?,
)
