package tripevents

/** A view's size changed to [width] x [height] pixels. */
data class SizeChanged(val width: Int, val height: Int)

/** The user picked [trip] in a trips list. */
data class TripSelected(val trip: trip.Trip)
