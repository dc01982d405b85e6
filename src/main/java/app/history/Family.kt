/*
 * Describes one family member's record, supplying the route fields that ListItem declares, plus
 * receipt, cancellation, timing and cost data.
 */
package app.history

/**
 * Only cost is required among the price texts; distance, pricePerTrip, travelTime and receipt
 * fields may be null.
 */
data class Family(
    val id: String,
    override val allPoints: ArrayList<ro.GpsPosition>?,
    override val addresses: ArrayList<Address>,
    override val departureAddressName: String?,
    override val destinationAddressName: String?,
    val xLocation: String,
    val travelTime: Int?,
    val fiscalReceiptUrl: String?,
    val receiptId: String?,
    val isCanceled: Boolean,
    val memberName: String,
    val date: String,
    val distance: String?,
    val pricePerTrip: String?,
    val cost: String
) : ListItem()
