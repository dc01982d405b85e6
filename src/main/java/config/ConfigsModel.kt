package config

import map.MapProvider
import map.tiles.TileSources

/** The map settings of the app's config that the address search map is drawn with. */
data class ConfigsModel(
    val mapProvider: MapProvider,
    val mapStyle: String?,
    val mapLocale: String?,
    val mapUrl: String?,
    val mapRegion: String?,
    /** Whether the map shows pickup points around the pin. */
    val showPickupPoints: Boolean = true,
) {
    /**
     * The settings as the app's CONFIG service (the tile sources) holds them: the tiles' URL and
     * whether pickup points are looked up; the provider stays undefined until the server's settings
     * arrive.
     */
    constructor(tiles: TileSources) : this(MapProvider.UNDEFINED, null, null, tiles.tilesUrl, null, tiles.pickupPointsEnabled)
}
