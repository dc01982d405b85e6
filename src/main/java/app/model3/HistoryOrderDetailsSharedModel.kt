/*
 * Immutable record of one order; distance, travelTime, pricePerTrip, assignee, fiscalReceiptUrl
 * and receiptId may be null, while the address list is required but may be empty.
 */
package app.model3

data class HistoryOrderDetailsSharedModel(
    val id: String,
    val time: String,
    val distance: Long?,
    val travelTime: Int?,
    val tariffName: String,
    val pricePerTrip: Price?,
    val payment: PaymentMethodBase,
    val cost: HistoryPriceSharedModel,
    val assignee: HistoryAssigneeSharedModel?,
    val isCanceled: Boolean,
    val address: ArrayList<OrderAddressSharedModel>,
    val fiscalReceiptUrl: String?,
    val receiptId: String?
)
