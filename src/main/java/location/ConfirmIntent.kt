package location

/** What the end-of-trip confirm bar sends. */
sealed class ConfirmIntent {
    /** The price block was tapped: show the trip's cost details. */
    object TripInfoClicked : ConfirmIntent()

    /** The payment method row was tapped. */
    object PaymentMethodClicked : ConfirmIntent()

    /** The trip and its payment were confirmed. */
    object ConfirmClicked : ConfirmIntent()
}
