package app.prinono.model

/** A place's street address: its line, the details (entrance, floor) and the city code. */
data class PlaceAddress(val line: String?, val details: String?, val code: String?)

/** A carpool stop with its full address, offered as the departure. */
data class DetailedPlace(
    val id: String?,
    val name: String?,
    val description: String?,
    val city: String?,
    val region: String?,
    val address: PlaceAddress,
)

/** A carpool stop known by name only, offered as the arrival. */
data class SimplePlace(val id: String?, val name: String?, val description: String?, val city: String?)

/** A calendar day; [month] is zero-based like Calendar.MONTH. */
data class PrinonoDate(val year: Int, val month: Int, val day: Int)

/** A time of day. */
data class PrinonoTime(val hour: Int, val minute: Int)
