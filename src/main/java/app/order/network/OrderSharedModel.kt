package app.order.network

import app.model3.HaggleCostSharedModel
import app.model3.OrderAddressSharedModel
import app.model3.OrderPaymentMethodSharedModel
import app.model3.ToggleState

/**
 * The order being drafted, as the draft screens edit it: the pickup [address], the further stops,
 * the time, comment and phone for the driver, the chosen options, tariff and payment, the haggled
 * [cost] with its auto-apply choice, and the attached photos. It is kept in memory and saved to the
 * server as the order draft.
 */
data class OrderSharedModel(
    val address: OrderAddressSharedModel,
    val addresses: List<OrderAddressSharedModel> = emptyList(),
    val preorderTime: String? = null,
    val comment: String = "",
    val replyPhone: String = "",
    val options: List<String> = emptyList(),
    val cost: HaggleCostSharedModel? = null,
    val autoApply: ToggleState? = null,
    val tariffClass: String? = null,
    val paymentMethod: OrderPaymentMethodSharedModel? = null,
    val photos: List<DraftPhoto> = emptyList(),
    val courierTariffId: String = "",
)
