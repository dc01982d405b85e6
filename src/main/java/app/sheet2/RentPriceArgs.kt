/*
 * Bundles the service registry and tariffs handed to the rent price view model.
 */
package app.sheet2

import app.bottomsheet.ServiceRegistry
import app.map.marker.Tariffs

class RentPriceArgs(
  val navigationDependencies: ServiceRegistry,
  val tariffs: Tariffs
)
