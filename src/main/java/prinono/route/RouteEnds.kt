package prinono.route

/** The start of a carpool route, with its city flattened into name, region and code. */
data class RouteStart(
    val id: String?,
    val name: String?,
    val address: String?,
    val details: String?,
    val note: String?,
    val cityName: String?,
    val cityRegion: String?,
    val cityCode: String?,
)

/** The end of a carpool route. */
data class RouteEnd(val id: String?, val name: String?, val address: String?, val details: String?)
