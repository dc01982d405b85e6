package bookingmodel

/** The panels of the booking screen that open and close. */
sealed class BookingPanel

object RoutePanel : BookingPanel()

object PaymentPanel : BookingPanel()
