/*
 * Bundles nullable provider and tile settings with a non-null default zoom into one serializable
 * map configuration.
 */
package app.settings.map

import kotlinx.serialization.Serializable

@Serializable
data class MapSettings(
    val google: Google?,
    val doubleGis: DoubleGis?,
    val mapbox: MapBox?,
    val tiles: Tiles?,
    val defaultMapZoom: Float
) {
    override fun toString(): String =
        "Map(google=$google, doubleGis=$doubleGis, mapbox=$mapbox, tiles=$tiles, defaultMapZoom=$defaultMapZoom)"
}
