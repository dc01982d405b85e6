package hagglechange

/** Changing the offered price while haggling: the current price, the lowest allowed and the new one typed. */
data class HaggleChangePriceState(
    val currentPrice: Int = 0,
    val minimumPrice: Int = 0,
    val newPrice: Int = 0,
)

/** What the change-price screen asks its view model for. */
sealed interface HaggleChangePriceIntent {
    data class PriceChanged(val price: Int) : HaggleChangePriceIntent
    data object Confirm : HaggleChangePriceIntent
    data object Close : HaggleChangePriceIntent
}

/** The side effect of a confirmed change: the price to offer. */
data class PriceOffered(val price: Int)
