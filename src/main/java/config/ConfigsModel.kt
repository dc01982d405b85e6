package config

import map.MapProvider

/** The map settings of the app's config that the address search map is drawn with. */
data class ConfigsModel(
    val mapProvider: MapProvider,
    val mapStyle: String?,
    val mapLocale: String?,
    val mapUrl: String?,
    val mapRegion: String?,
    /** Whether the map shows pickup points around the pin. */
    val showPickupPoints: Boolean = true,
)
