package app.mapobjects

/** A point of a line drawn on the map. */
data class GeoPoint(@JvmField val lat: Double, @JvmField val lng: Double)

/** A route line for the map: its colour (ARGB), width in dp, points, and whether it is dashed. */
data class RoutePolyline(
    @JvmField val color: Int,
    @JvmField val width: Float,
    @JvmField val points: List<GeoPoint>,
    @JvmField val dashed: Boolean,
)
