package app.order.intent

/** Asks the payment feature to load the payment methods (and their prices) again. */
object PriceModel : NameBase()
