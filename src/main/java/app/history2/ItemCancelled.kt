package app.history2

/**
 * Booking action naming the cancelled item: its id and the zone (xLocation) it was ordered in.
 */
class ItemCancelled(val id: String, val xLocation: String) : BookingAction()
