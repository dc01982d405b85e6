package trips

/**
 * A carpool trip as its details sheet shows it: an optional label over the title, the car, and the optional
 * seats, time window and comment lines.
 */
data class TripInfo(
    val label: String?,
    val title: String,
    val car: Car,
    val seats: String?,
    val time: Time?,
    val comment: String?,
) {
    data class Car(val model: String)

    /** The trip's time window; start and end fill the two placeholders of the trip-time string. */
    data class Time(val start: String, val end: String)
}
