package hagglechange

/** Changing the offered price while haggling: the change-price sheet's state. */
typealias HaggleChangePriceState = app.order.change.State

/** What the change-price screen asks its view model for. */
sealed interface HaggleChangePriceIntent {
    data class PriceChanged(val price: Int) : HaggleChangePriceIntent
    /** A step up or down the order's haggle variants. */
    data object IncreasePrice : HaggleChangePriceIntent
    data object ReducePrice : HaggleChangePriceIntent
    data object Confirm : HaggleChangePriceIntent
    data object Close : HaggleChangePriceIntent
}

/** The side effect of a confirmed change: the price to offer. */
data class PriceOffered(val price: Int)
