package app.geometry

/** A point on the plane (for a zone polygon: x is the longitude, y the latitude). */
data class Point(val x: Double, val y: Double)
