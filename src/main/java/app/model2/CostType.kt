package app.model2

/** How a tariff's cost is given: a fixed price, free, or a price that is not fixed (a minimum). */
enum class CostType { FIXED, FREE, NO_FIXED }
