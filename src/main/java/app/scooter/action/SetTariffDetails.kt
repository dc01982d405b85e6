/*
 * InsuranceIntent carrying per-minute and hourly tariffs, each of which may be null.
 */
package app.scooter.action

import app.map.marker.HourlyTariff
import app.map.marker.PerMinuteTariff

internal data class SetTariffDetails(
    val perMinute: PerMinuteTariff?,
    val hourly: HourlyTariff?,
) : InsuranceIntent()
