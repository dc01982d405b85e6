/*
 * Serializable order details with twenty-two properties, covering state, route, assignee, cost,
 * payment and extras. No property declares a default value, so none is optional in the generated
 * serializer's sense. Nullable properties only admit explicit nulls.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class OrderInfoNetworkModel(
    val id: String,
    val state: String,
    val xLocation: String,
    val preorderTime: String?,
    val clientWaiting: ClientWaitingInfo?,
    val executionStartedAt: String?,
    val comment: String?,
    val isComing: Boolean,
    val assignee: AssigneeNetworkModel?,
    val submission: OrderAddressNetworkModel,
    val route: List<OrderAddressNetworkModel>,
    val options: List<String>,
    val driverConfirmPreorderTime: Long?,
    val driverArriveMinutes: Int?,
    val cost: CostDetails?,
    val bonuses: Long?,
    val paymentMethod: PaymentMethod?,
    val tariffClass: String?,
    val photos: List<String>?,
    val hasNewChatMessages: Boolean?,
    val replyPhone: String?,
    val courierTariffId: String?
)
