/*
 * A map point as a latitude and longitude pair, compared by GeoComparison.
 */
package geo

data class LatLngPoint(val lat: Double, val lng: Double)
