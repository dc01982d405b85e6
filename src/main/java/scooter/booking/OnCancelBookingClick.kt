/*
 * Booking command raised by a cancel-booking click for one scooter.
 */
package scooter.booking

internal data class OnCancelBookingClick(
    val scooterId: String,
) : BookingCommand
