package location

import app.ui4.PaymentType
import order.OrderProcessingCost
import service.ServiceType

/** The end-of-trip confirm bar's state: the trip's cost, how it is paid, and whether the bank is still confirming the payment. */
data class LocationModel(
    val tripInfo: OrderProcessingCost,
    val paymentType: PaymentType,
    val serviceType: ServiceType?,
    val isAwaitingBankConfirmation: Boolean,
)
