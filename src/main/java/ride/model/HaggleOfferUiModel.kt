/*
 * Pairs one offer's cost and arrival minutes with its driver and optional timing.
 */
package ride.model

data class HaggleOfferUiModel(
    val id: String,
    val cost: Cost,
    val arriveMinutes: Int,
    val driverInfo: DriverInfo,
    val ttlSeconds: Int?,
    val remainingSeconds: Int?
)
