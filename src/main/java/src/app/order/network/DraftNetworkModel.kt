package app.order.network

import kotlinx.serialization.Serializable

/**
 * Only photos has a default, so it alone may be omitted from the input. Every other key must
 * appear, even when its value is null.
 */
@Serializable
data class DraftNetworkModel(
    val submission: OrderAddressNetworkModel,
    val route: List<OrderAddressNetworkModel>,
    val preorderTime: String?,
    val comment: String?,
    val estimationToken: String?,
    val replyPhone: String?,
    val xLocation: String,
    val options: List<DraftOptionNetworkModel>?,
    val cost: CostNetworkModel?,
    val tariffClass: String?,
    val paymentMethod: DraftPaymentMethod?,
    val photos: List<String>? = null,
    val courierTariffId: String?
)
