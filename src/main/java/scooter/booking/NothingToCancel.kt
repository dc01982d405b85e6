package scooter.booking

/** Sent when the booking dialog is confirmed with no canceled booking to agree to. */
data object NothingToCancel : BookingCommand
