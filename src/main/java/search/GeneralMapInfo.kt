package search

import map.MapProvider

/** The map settings the app config gives the address search map: provider, style, locale, tile url and region. */
data class GeneralMapInfo(
    val mapProvider: MapProvider,
    val mapStyle: String?,
    val mapLocale: String?,
    val mapUrl: String?,
    val mapRegion: String?,
)
