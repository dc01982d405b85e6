/*
 * Describes one ride record with its route, receipt data, pricing, payment method, and driver and
 * car details. It fills the route members that ListItem declares and derives a display title from
 * the ordered addresses.
 */
package app.history

import app.ui4.ContentPadding
import app.ui4.PaymentMethod

/**
 * paymentType may be a CardPayment, ContractorPayment or FamilyPayment. The title is recomputed on
 * each read, so edits to the mutable addresses list show up. With addresses A and B it yields "A ➔
 * B", with one address just that text, and with none an empty string.
 */
data class History(val id: String, override val allPoints: ArrayList<ro.GpsPosition>?,
                   override val addresses: ArrayList<Address>, override val departureAddressName: String?,
                   override val destinationAddressName: String?,
                   val xLocation: String,
                   val travelTime: Int?,
                   val fiscalReceiptUrl: String?,
                   val receiptId: String?,
                   val isCanceled: Boolean,
                   val date: String,
                   val finalPrice: ContentPadding,
                   val rate: String,
                   val pricePerTrip: String?,
                   val pricePerWait: String?,
                   val paymentType: PaymentMethod,
                   val withoutBonusesPrice: String,
                   val driver: String?,
                   val car: String?,
                   val carNumber: String?,
                   val distance: String?,
                   val formattedDateForCheck: String?,
                   val formattedTimeForCheck: String?
                   ) : ListItem() {
    /** The ride's route as its details show it: the addresses in order, joined by arrows. */
    val title: String get() = addresses.joinToString(" ➔ ") { it.address }
}
