package routes

/** The trip details screen's arguments: the user's session and the trip to show. */
data class TripRoute(val session: Any?, val trip: trip.Trip)

/** The screens the trip lists open, built when first needed. */
object Routes {
    /** The trip details screen (set by whoever wires the trips flow). */
    @JvmField
    var tripDetailsDestination: navigation.Destination? = null

    @JvmField
    val tripDetails: Lazy<navigation.Destination?> = lazy { tripDetailsDestination }
}
