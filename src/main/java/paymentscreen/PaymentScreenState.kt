package paymentscreen

/** The payment screen: where it stands, the order's sum and the ways to pay. */
data class PaymentScreenState(
    val status: payment.PaymentStatus = payment.StatusLoading,
    val sum: String = "",
    val options: payment.PaymentOptionsState = payment.PaymentOptionsState(),
)

/** What the payment screen asks for. */
sealed interface PaymentScreenIntent {
    data object Retry : PaymentScreenIntent
    data class Select(val optionId: String) : PaymentScreenIntent
    data object Pay : PaymentScreenIntent
}
