/*
 * Wraps a scooter and its location as a marker source labelled by scooterId.
 */
package app.map.marker

import geo.GeoPoint

data class SingleScooter(
    val scooter: Scooter,
    @JvmField val location: GeoPoint,
    val scooterId: String = "",
) : MapMarkerSource {

    override fun getLabel(): String? = scooterId

    override fun getSource(): Scooter = scooter
}
