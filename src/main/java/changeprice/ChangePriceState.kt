package changeprice

/** Changing an order's price: the current price, the lowest allowed and the new one typed. */
data class ChangePriceState(
    val currentPrice: Int = 0,
    val minimumPrice: Int = 0,
    val newPrice: Int = 0,
    val saving: Boolean = false,
)

/** What the change-price screen asks for. */
sealed interface ChangePriceIntent {
    data class PriceChanged(val price: Int) : ChangePriceIntent
    data object Confirm : ChangePriceIntent
    data object Close : ChangePriceIntent
}
