package bookingdetails

/** A scooter booking: the scooter, how long the booking holds it, and whether cancelling is under way. */
data class BookingDetailsState(
    val scooterNumber: String = "",
    val timeLeft: String = "",
    val cancelling: Boolean = false,
)

/** What the booking details screen asks for. */
sealed interface BookingDetailsIntent {
    data object CancelBooking : BookingDetailsIntent
    data object StartRent : BookingDetailsIntent
    data object Close : BookingDetailsIntent
}
