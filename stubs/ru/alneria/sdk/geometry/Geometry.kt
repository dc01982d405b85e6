// Stand-in for the ru.alneria map SDK's geometry types: a point with elevation and a polyline
// geometry, as the map objects and calcPosition take them.
package ru.alneria.sdk.geometry

import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.Latitude
import ru.alneria.sdk.coordinates.Longitude

data class GeoPointWithElevation(val latitude: Latitude, val longitude: Longitude, val elevation: Double = 0.0) {
    constructor(latitude: Double, longitude: Double) : this(Latitude(latitude), Longitude(longitude))
    constructor(point: GeoPoint) : this(point.latitude, point.longitude)
}

class PolylineGeometry(val points: List<GeoPoint>)

/** The point itself, dropping the elevation. */
fun GeoPointWithElevation.getPoint(): GeoPoint = GeoPoint(latitude, longitude)
