package ro

/** Names a polygon on the map and carries its kind (zone type), which comes back on a click. */
data class PolygonId(val id: String, val type: Any?)
