package app.contracts

/** What an order on the map screen is: a taxi order, or a scooter ride. */
sealed interface OrderType

/** A taxi order. */
data object DefaultOrderType : OrderType

/** A scooter ride (the map shows "scooter on" for it). */
data object LoadFailure : OrderType
