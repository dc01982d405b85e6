package app.map.marker

/**
 * Scooter with available tariffs.
 * @property scooter Full scooter information
 * @property tariffs Available tariffs
 */
data class ScooterWithTariffs(
    val scooter: Scooter,
    val tariffs: Tariffs,
)
