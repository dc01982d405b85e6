/*
 * Carries only the scooter id, exposed as a BookingRequest.
 */
package app.map.marker

data class Booking(
    @JvmField val scooterId: String
) : BookingRequest
