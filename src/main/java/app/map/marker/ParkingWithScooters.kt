/*
 * Groups one parking's scooters with its location as ParkingInfo.
 */
package app.map.marker

import geo.GeoPoint2

data class ParkingWithScooters(
    val parkingId: String,
    val parkingScooters: List<ParkingScooter>,
    val location: GeoPoint2,
) : ParkingInfo
