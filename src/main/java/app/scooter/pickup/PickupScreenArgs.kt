/*
 * Holds what the pickup screen is opened with: navigation services, the scooter id, an optional
 * unlock code and a location.
 */
package app.scooter.pickup

import app.bottomsheet.ServiceRegistry
import app.geo.GeoPoint2

public class PickupScreenArgs(
  navigationDependencies: ServiceRegistry,
  scooterId: String,
  unlockCode: String?,
  location: GeoPoint2
) {
  public val navigationDependencies: ServiceRegistry = navigationDependencies

  public val scooterId: String = scooterId

  public val unlockCode: String? = unlockCode

  public val location: GeoPoint2 = location
}
