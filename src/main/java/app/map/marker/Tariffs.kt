/*
 * Groups a currency with per-minute and hourly tariffs, either of which may be null.
 */
package app.map.marker

data class Tariffs(
    val currency: String,
    val perMinute: PerMinuteTariff?,
    val hourly: HourlyTariff?
)
