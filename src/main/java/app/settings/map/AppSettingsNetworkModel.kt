/*
 * Plugin-serialized settings record joining a MapSettings2 block with two boolean flags and
 * maxOrdersCount.
 */
package app.settings.map

import kotlinx.serialization.Serializable

@Serializable
data class AppSettingsNetworkModel(
  val map: MapSettings2,
  val destinationAddressRequired: Boolean,
  val prinonoDriverTicketsAllowed: Boolean,
  val maxOrdersCount: Int
) {
    companion object
}
