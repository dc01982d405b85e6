package order

import app.contracts.ClassType
import app.ui4.TextSelectionHelper
import collections.HaggleVariants

/**
 * Data model for order information.
 */
data class OrderInfo(
    val id: String,
    val state: OrderStatus,
    val preorderTime: String?,
    val driverInfo: DriverInfo?,
    val addresses: HaggleVariants,
    val departureAddress: Address,
    val destinationAddress: Address?,
    val comment: String,
    val processingCost: OrderProcessingCost?,
    val driverConfirmPreorderTime: Int?,
    val selectedPayment: app.ui4.PaymentMethod?,
    val moneyTransferPhone: String?,
    val shareRouteUrl: String?,
    val classType: ClassType?
)
