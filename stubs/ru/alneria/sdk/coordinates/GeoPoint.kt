// Stand-in for the ru.alneria map SDK's coordinate types (GeoPoint, GeoRect and the distance
// between two points, on a sphere of the Earth's mean radius).
package ru.alneria.sdk.coordinates

import ru.alneria.sdk.map.Meter
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

data class Latitude(val value: Double)

data class Longitude(val value: Double)

data class GeoPoint(val latitude: Latitude, val longitude: Longitude) {
    constructor(latitude: Double, longitude: Double) : this(Latitude(latitude), Longitude(longitude))
}

data class GeoRect(val southWestPoint: GeoPoint, val northEastPoint: GeoPoint)

/** Great-circle (haversine) distance between two points. */
fun GeoPoint.distance(other: GeoPoint): Meter {
    val lat1 = Math.toRadians(latitude.value)
    val lat2 = Math.toRadians(other.latitude.value)
    val dLat = lat2 - lat1
    val dLon = Math.toRadians(other.longitude.value - longitude.value)
    val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLon / 2) * sin(dLon / 2)
    return Meter((2 * 6371008.8 * asin(sqrt(h.coerceIn(0.0, 1.0)))).toFloat())
}
