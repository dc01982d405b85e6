package app.order.network

import kotlinx.serialization.Serializable
import options.OptionNetworkModel

/**
 * No field has a default, so callers must pass every argument, and decoding needs every key, even
 * when its value is null.
 */
@Serializable
data class CreateOrderRequestNetworkModel(
    val paymentMethod: PaymentMethodNetworkModel,
    val tariff: Tariff?,
    val submission: OrderAddressNetworkModel,
    val route: List<OrderAddressNetworkModel>,
    val preorderTime: String?,
    val comment: String?,
    val estimationToken: String?,
    val replyPhone: String?,
    val bonuses: Long?,
    val cost: CostNetworkModel2?,
    val tariffClass: String?,
    val options: List<OptionNetworkModel>?
)
