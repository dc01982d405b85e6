package app.scooter.events

/**
 * Asks the tariff use case to estimate an order's tariffs again: the classes already chosen and
 * whether they stay known (recalculate) or are estimated anew.
 */
data class TariffsRecalculation(
    val orderId: String,
    val selectedClasses: Set<String>,
    val recalculate: Boolean,
)
