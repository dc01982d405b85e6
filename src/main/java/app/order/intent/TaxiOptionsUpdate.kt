package app.order.intent

/**
 * Posted once new tariffs arrive: the ids of the tariff classes the order may now choose from, so
 * the options kept for the order can be checked against them.
 */
data class TaxiOptionsUpdate(val tariffIds: List<String>)
