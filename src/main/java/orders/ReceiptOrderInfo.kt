package orders

/** What the receipt of a finished order shows: the route, the costs and how it was paid. */
data class ReceiptOrderInfo(
    val departureAddress: String?,
    val destinationAddress: String?,
    val totalCost: String?,
    val amountConsBonuses: String?,
    val paymentType: Any?,
    val title: String?,
)
