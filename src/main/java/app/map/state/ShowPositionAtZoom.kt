/*
 * ScreenEvent pairing a GeoPosition with a Float zoom; as a plain class it uses reference
 * equality.
 */
package app.map.state

import app.model2.GeoPosition

class ShowPositionAtZoom(val position: GeoPosition, val zoom: Float) : ScreenEvent()
