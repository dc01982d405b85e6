package app.history2

/**
 * Booking action naming the cancelled item by id only.
 */
class ItemCancelled(val id: String) : BookingAction()
