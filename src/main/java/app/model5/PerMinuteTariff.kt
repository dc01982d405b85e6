/*
 * Per-minute tariff: activation, minute and insurance costs held as strings.
 */
package app.model5

data class PerMinuteTariff(
  val id: String,
  val displayName: String,
  val activationCost: String,
  val minuteCost: String,
  val insuranceCost: String,
)
