/*
 * Booking command carrying the id of the scooter whose cancellation was agreed to.
 */
package scooter.booking

internal data class AgreeWithCanceling(
    val scooterId: String,
) : BookingCommand
