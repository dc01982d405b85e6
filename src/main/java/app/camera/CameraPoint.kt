package app.camera

import app.model2.GeoPosition
import ro.GpsPosition

/** The camera's position as the map controllers take it. */
fun GeoPosition.toCameraPoint(): GpsPosition = GpsPosition(lat, lng)
