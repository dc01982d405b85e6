package app.payment

/**
 * The pass-through payment sheet's state: the bank's page where the payment is confirmed, and
 * whether the app is waiting for the bank to confirm it (the button then only says so).
 */
data class PaymentState(
    val confirmationUrl: String?,
    val isWaitingBankConfirm: Boolean,
)

/** What the pass-through payment sheet sends. */
sealed class PaymentIntent {
    /** The bank's page was opened to confirm the payment. */
    data object Confirm : PaymentIntent()

    /** The sheet is closed. */
    data object Close : PaymentIntent()

    /** Another payment type is to be picked for the payment. */
    data object ChangePaymentType : PaymentIntent()
}
