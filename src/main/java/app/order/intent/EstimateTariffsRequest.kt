package app.order.intent

/** Asks the tariff use case to estimate the order's tariffs again (the re-estimation timer sends it). */
object EstimateTariffsRequest : StateBase()
