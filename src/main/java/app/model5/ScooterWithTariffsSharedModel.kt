/*
 * Pairs one scooter with a Tariffs value.
 */
package app.model5

data class ScooterWithTariffsSharedModel(
  val scooter: ScooterSharedModel,
  val tariffs: Tariffs,
)
