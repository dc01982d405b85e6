package app.model2

import app.ui4.PaymentMethod
import app.contracts.DefaultOrderType
import app.contracts.OrderType

/**
 * Only id and state are required; every other field has a default, so an order can be built from
 * those two alone. The default route has zero and empty time strings, isMessageRead starts true,
 * and isCancelFromUser starts false.
 */
data class OrderInfo(
    val id: String,
    val state: OrderStatus,
    val preorderTime: String? = null,
    val isFreeWaiting: Boolean? = null,
    val executionStartedAt: String? = null,
    val driverInfo: DriverInfo? = null,
    val tariff: Tariff? = null,
    val addresses: oi0.b_2<Any?> = pi0.g_2.b,
    val departureAddress: Address = Address(),
    val destinationAddress: Address? = null,
    val options: oi0.b_2<Any?> = pi0.g_2.b,
    val optionsState: QuantityOptions = NoOptions.INSTANCE,
    val comment: String = "",
    val route: Route = Route(pi0.g_2.b, 0, TimeUiModel("", "")),
    val processingCost: OrderProcessingCost? = null,
    val bonuses: Double? = null,
    val isComing: Boolean = false,
    val isMessageRead: Boolean = true,
    val orderToAnotherInfo: String? = null,
    val driverConfirmPreorderTime: Int? = null,
    val driverArriveMinutes: Int? = null,
    val isCancelFromUser: Boolean = false,
    val selectedPayment: PaymentMethod? = null,
    val orderType: OrderType = DefaultOrderType
)
