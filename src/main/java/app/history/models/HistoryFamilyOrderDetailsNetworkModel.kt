package app.history.models

import app.order.network.OrderAddressNetworkModel
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every key must be present in the input, including the
 * nullable ones.
 */
@Serializable
data class HistoryFamilyOrderDetailsNetworkModel(
    val id: String,
    val memberName: String,
    val time: String,
    val distance: Long?,
    val travelTime: Long?,
    val pricePerTrip: Long?,
    val cost: HistoryFamilyOrderCost,
    val isCanceled: Boolean,
    val submission: OrderAddressNetworkModel,
    val route: List<OrderAddressNetworkModel>,
    val fiscalReceiptUrl: String?,
    val receiptId: String?
)
