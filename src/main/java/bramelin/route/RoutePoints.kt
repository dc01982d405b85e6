package bramelin.route

data class GeoPoint(val latitude: Double, val longitude: Double)

/** The start of a route given to the route editor. */
data class RouteDeparture(
    val id: String,
    val kind: Int,
    val name: String?,
    val cityName: String,
    val address: String?,
    val region: String,
    val point: GeoPoint,
    val details: String?,
    val entrance: GeoPoint?,
)

/** The end of a route given to the route editor. */
data class RouteDestination(
    val id: String,
    val name: String?,
    val cityName: String,
    val address: String?,
    val region: String,
    val point: GeoPoint,
)
