package app.map.marker

/**
 * The request carries only the scooter identifier.
 */
data class Booking(
    val scooterId: String
) : BookingRequest
