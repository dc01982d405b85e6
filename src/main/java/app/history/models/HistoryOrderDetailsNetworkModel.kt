package app.history.models

import app.order.network.OrderAddressNetworkModel
import kotlinx.serialization.Serializable

/**
 * distance, travelTime, pricePerTrip, assignee and both receipt fields may be null. Every other
 * field must be present.
 */
@Serializable
internal data class HistoryOrderDetailsNetworkModel(
    val id: String,
    val time: String,
    val distance: Long?,
    val travelTime: Long?,
    val tariffName: String,
    val pricePerTrip: Long?,
    val payment: Payment,
    val cost: Cost,
    val assignee: AssigneeNetworkModel?,
    val isCanceled: Boolean,
    val submission: OrderAddressNetworkModel,
    val route: List<OrderAddressNetworkModel>,
    val fiscalReceiptUrl: String?,
    val receiptId: String?,
)
