package app.hint

/** The order button orders from the map. */
object MapOrder : HintStrategy

/** The user has as many active orders as allowed; the button cannot order more. */
object OrderLimitExceeded : HintStrategy

/** The estimates of a new order, before a payment method was picked (the counterpart of [OldState]). */
object NewState : OrderStateMarker
