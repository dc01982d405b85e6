/*
 * Holds one currency with optional per-minute and hourly tariffs; either tariff may be null.
 */
package app.scooter.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.scooters.models.ScooterWithTariffsNetworkModel.Tariffs")
data class Tariffs(
    val currency: String,
    val perMinute: PerMinuteTariff?,
    val hourly: HourlyTariff?,
)
