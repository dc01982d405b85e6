/*
 * Immutable settings: map settings, two boolean flags and an integer order limit.
 */
package app.model3

data class AppSettingsSharedModel(
    val map: MapSettings,
    val destinationAddressRequired: Boolean,
    val prinonoDriverTicketsAllowed: Boolean,
    val maxOrdersCount: Int
)
