/*
 * A latitude and longitude pair, held as Doubles.
 */
package shared

data class LatLngModel(val lat: Double, val lng: Double)
