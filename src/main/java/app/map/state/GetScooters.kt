/*
 * AppEvent data class pairing a GeoPoint2 location with an Int radius value.
 */
package app.map.state

import app.geo.GeoPoint2

data class GetScooters(val location: GeoPoint2, val radius: Int) : AppEvent()
