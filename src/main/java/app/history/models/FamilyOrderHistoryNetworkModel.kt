/*
 * Serializable shape of one family order history entry: the member, the time and offset, whether
 * it was canceled, the amount with its currency, and the addresses.
 */
package app.history.models

import app.order.network.OrderAddressNetworkModel
import kotlinx.serialization.Serializable

@Serializable
internal data class FamilyOrderHistoryNetworkModel(
    val id: String,
    val memberName: String,
    val time: String,
    val offset: String,
    val isCanceled: Boolean,
    val amount: Long,
    val currencyCode: String,
    val submission: OrderAddressNetworkModel,
    val route: List<OrderAddressNetworkModel>,
    val xLocation: String,
)
