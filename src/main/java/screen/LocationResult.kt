package screen

/** A location handed back to a screen: its coordinates, null when unknown. */
data class LocationResult(val latitude: Double?, val longitude: Double?)
