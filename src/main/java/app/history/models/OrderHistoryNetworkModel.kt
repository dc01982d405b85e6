package app.history.models

import app.order.network.OrderAddressNetworkModel
import kotlinx.serialization.Serializable

/**
 * None of the nine properties has a default, so decoding fails if any key is missing.
 */
@Serializable
data class OrderHistoryNetworkModel(
    val id: String,
    val time: String,
    val offset: String,
    val isCanceled: Boolean,
    val amount: Long,
    val currencyCode: String,
    val submission: OrderAddressNetworkModel,
    val route: List<OrderAddressNetworkModel>,
    val xLocation: String
)
