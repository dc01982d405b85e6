/*
 * Tariff set in one currency; either pricing scheme may be absent.
 */
package app.model5

data class Tariffs(
  val currency: String,
  val perMinute: PerMinuteTariff?,
  val hourly: HourlyTariff?,
)
