package app.model5

/**
 * A position in degrees, as the scooter rent requests send it (lat and lon query values).
 */
data class GeoPoint2(val latitude: Double, val longitude: Double)
