/*
 * Scooter with location, model name, optional icon URL and battery percentage.
 */
package app.model5

data class ScooterSharedModel(
  val id: String,
  val displayedId: String,
  val location: GeoPoint2,
  val modelName: String,
  val iconUrl: String?,
  val batteryPercent: Double,
)
