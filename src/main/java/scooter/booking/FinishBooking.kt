package scooter.booking

/**
 * Booking action sent when the booking ends; the state then counts it as canceled.
 */
internal data object FinishBooking : BookingAction()
