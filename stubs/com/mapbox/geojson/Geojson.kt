// Stands in for the Mapbox GeoJSON types (com.mapbox.geojson) the map code uses: plain value classes.
package com.mapbox.geojson

class Point private constructor(private val lng: Double, private val lat: Double) {
    fun longitude(): Double = lng
    fun latitude(): Double = lat
    override fun equals(other: Any?) = other is Point && other.lng == lng && other.lat == lat
    override fun hashCode() = lng.hashCode() * 31 + lat.hashCode()
    override fun toString() = "Point(lng=$lng, lat=$lat)"

    companion object {
        @JvmStatic
        fun fromLngLat(longitude: Double, latitude: Double) = Point(longitude, latitude)
    }
}

/**
 * Boxes with equal corners are unequal in this stub, which lacks equals; Mapbox's BoundingBox
 * compares corners.
 */
class BoundingBox private constructor(private val sw: Point, private val ne: Point) {
    fun southwest(): Point = sw
    fun northeast(): Point = ne
    fun west() = sw.longitude()
    fun south() = sw.latitude()
    fun east() = ne.longitude()
    fun north() = ne.latitude()

    companion object {
        @JvmStatic
        fun fromLngLats(west: Double, south: Double, east: Double, north: Double) =
            BoundingBox(Point.fromLngLat(west, south), Point.fromLngLat(east, north))
    }
}
