/*
 * Asks for pickup points near a position, bounded by top-left and bottom-right coordinates.
 */
package app.model2

data class PickupPointsRequest(val position: GeoPosition, val leftTopLat:Double, val leftTopLon:Double, val rightBottomLat:Double, val rightBottomLon:Double)
