package app.map.marker

/**
 * Per-minute tariff.
 * @property id Tariff identifier
 * @property displayName Tariff name for display
 * @property startCost Cost of starting the rent
 * @property minuteCost Cost per minute
 * @property insuranceCost Insurance cost
 */
data class PerMinuteTariff(
    val id: String,
    val displayName: String,
    val startCost: String,
    val minuteCost: String,
    val insuranceCost: String,
)
