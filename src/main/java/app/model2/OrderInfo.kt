/*
 * An immutable snapshot of one order: status, driver, tariff, addresses, options, route, cost,
 * payment and flags. Only id and state are required, and every other field has a default, so
 * callers can build a minimal order and add the rest with copy.
 */
package app.model2

import app.ui4.PaymentMethod
import app.contracts.DefaultOrderType
import app.contracts.OrderType
import kotlinx.collections.immutable.ImmutableList

data class OrderInfo(
    @JvmField val id: String,
    @JvmField val state: OrderStatus,
    @JvmField val preorderTime: String? = null,
    @JvmField val isFreeWaiting: Boolean? = null,
    @JvmField val executionStartedAt: String? = null,
    @JvmField val driverInfo: DriverInfo? = null,
    @JvmField val tariff: Tariff? = null,
    @JvmField val addresses: ImmutableList<Any?> = pi0.g_2.b,
    @JvmField val departureAddress: Address = Address(),
    @JvmField val destinationAddress: Address? = null,
    @JvmField val options: ImmutableList<Any?> = pi0.g_2.b,
    @JvmField val optionsState: QuantityOptions = NoOptions.INSTANCE,
    @JvmField val comment: String = "",
    @JvmField val route: Route = Route(pi0.g_2.b, 0, TimeUiModel("", "")),
    @JvmField val processingCost: OrderProcessingCost? = null,
    @JvmField val bonuses: Double? = null,
    @JvmField val isComing: Boolean = false,
    @JvmField val isMessageRead: Boolean = true,
    @JvmField val orderToAnotherInfo: String? = null,
    @JvmField val driverConfirmPreorderTime: Int? = null,
    @JvmField val driverArriveMinutes: Int? = null,
    @JvmField val isCancelFromUser: Boolean = false,
    @JvmField val selectedPayment: PaymentMethod? = null,
    @JvmField val orderType: OrderType = DefaultOrderType
)
