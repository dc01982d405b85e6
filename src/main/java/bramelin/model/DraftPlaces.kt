package bramelin.model

import bramelin.route.GeoPoint

/** A day, [month] zero-based. */
data class CalendarDate(val year: Int, val month: Int, val day: Int)

/** Where an intercity trip leaves from. */
interface DeparturePlace {
    val name: String?
}

/** Where an intercity trip goes. */
interface DestinationPlace {
    val name: String?
}

/** A departure at a point of the map, with the entrance to go to if it has one. */
data class DeparturePoint(
    override val name: String?,
    val address: String?,
    val details: String?,
    val location: GeoPoint?,
    val entranceLocation: GeoPoint?,
) : DeparturePlace

/** A destination at a point of the map. */
data class DestinationPoint(override val name: String?, val address: String?, val location: GeoPoint?) : DestinationPlace
