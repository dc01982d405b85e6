package rentreceipt

/** A finished scooter rent's receipt: when it was, its lines and the total. */
data class RentReceiptState(
    val date: String = "",
    val lines: List<Pair<String, String>> = emptyList(),
    val total: String = "",
)

/** What the receipt screen asks its view model for. */
sealed interface RentReceiptIntent {
    data object Close : RentReceiptIntent
}
