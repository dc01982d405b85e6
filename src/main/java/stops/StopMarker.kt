package stops

/** A stop of a route on the map: the address of the image its marker shows (null for the default stop icon). */
data class StopMarker(val image: String?)
