/*
 * Immutable record of one family order history entry. Distance, travel time, price per trip,
 * fiscal receipt URL and receipt id may be null, while cost is always present.
 */
package app.model3

data class FamilyOrderHistoryDetailsSharedModel(
    val id: String,
    val memberName: String,
    val time: String,
    val distance: Long?,
    val travelTime: Long?,
    val pricePerTrip: Price?,
    val cost: HistoryPriceSharedModel,
    val isCanceled: Boolean,
    val addresses: ArrayList<Any>,
    val fiscalReceiptUrl: String?,
    val receiptId: String?
)
