/*
 * Hourly tariff: first-hour, extra-minute and insurance costs held as strings.
 */
package app.model5

data class HourlyTariff(
  val id: String,
  val displayName: String,
  val firstHourCost: String,
  val extraMinuteCost: String,
  val insuranceCost: String,
)
