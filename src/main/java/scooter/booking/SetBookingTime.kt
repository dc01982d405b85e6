package scooter.booking

/**
 * Booking action that sets how long the scooter stays booked.
 */
internal data class SetBookingTime(
    val time: Long,
) : BookingAction()
