/*
 * Plugin-serialized holder of four nullable map provider settings; toString prints it under the
 * name Map.
 */
package app.settings.map

import kotlinx.serialization.Serializable

@Serializable
data class MapSettings2(
  val google: GoogleMap?,
  val doubleGis: DoubleGisModel?,
  val mapbox: MapBox?,
  val tiles: Tiles3?
) {
    override fun toString(): String =
        "Map(google=$google, doubleGis=$doubleGis, mapbox=$mapbox, tiles=$tiles)"

    companion object
}
