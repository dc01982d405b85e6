package prinono.model

import java.util.Calendar

/** A day of a trip; [month] is zero-based, as in [Calendar]. */
data class TripDay(val year: Int, val month: Int, val day: Int) {
    /** The start of the day in local time. */
    val millis: Long
        get() = Calendar.getInstance().apply {
            clear()
            set(year, month, day)
        }.timeInMillis
}

/** A time of a trip's day. */
data class TripTime(val hour: Int, val minute: Int)

/** A city of a trip's end. */
data class TripCity(val name: String?, val region: String?, val code: String?)

/** Where a carpool trip starts. */
data class TripDeparture(
    val id: String?,
    val name: String?,
    val address: String?,
    val details: String?,
    val note: String?,
    val city: TripCity,
)

/** Where a carpool trip ends. */
data class TripDestination(val id: String?, val name: String?, val address: String?, val details: String?)

/** A change of a ticket's places: the new departure. */
class DepartureChange(@JvmField val value: Any?)

/** A change of a ticket's places: the new arrival. */
class ArrivalChange(@JvmField val value: Any?)

/** Text typed in a ticket form's comment field. */
class CommentInput(@JvmField val text: String)

/** Text typed in a ticket form's description field. */
class DescriptionInput(@JvmField val text: String)
