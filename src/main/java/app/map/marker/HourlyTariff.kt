package app.map.marker

/**
 * Hourly tariff.
 * @property id Tariff identifier
 * @property displayName Tariff name for display
 * @property firstHourCost Cost of the first hour
 * @property extraMinuteCost Cost of each extra minute
 * @property insuranceCost Insurance cost
 */
data class HourlyTariff(
    val id: String,
    val displayName: String,
    val firstHourCost: String,
    val extraMinuteCost: String,
    val insuranceCost: String,
)
