package app.intercity.models

/** A point sent as lat and lon query parameters (the intercity address-point lookup). */
data class LatLon(val lat: Double, val lon: Double)
