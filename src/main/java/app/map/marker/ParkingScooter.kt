/*
 * A scooter at a given parking, usable as a map marker with the scooter as its source and
 * scooterId as its label.
 */
package app.map.marker

import geo.GeoPoint2

data class ParkingScooter(
    val parkingId: String,
    val scooter: Scooter,
    val location: GeoPoint2,
    val scooterId: String = "",
) : MapMarkerSource {
    override fun getSource(): Scooter = scooter
    override fun getLabel(): String = scooterId
}
