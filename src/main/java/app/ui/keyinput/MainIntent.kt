package app.ui.keyinput

/** What the main (order) screen's payment controls send to its store. */
sealed interface MainIntent {
    /** The payment method button was tapped: open the payment methods. */
    data object OpenPaymentMethods : MainIntent
}
