/*
 * Serializable hourly tariff with an id, a display name and three Long costs, all required since
 * none has a default.
 */
package app.scooter.models

import kotlinx.serialization.Serializable

@Serializable
data class HourlyTariff(
    val id: String,
    val displayName: String,
    val firstHourCost: Long,
    val extraMinuteCost: Long,
    val insuranceCost: Long,
)
