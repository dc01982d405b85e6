package payment

/** The payment options block: the ways to pay offered and the picked one's id. */
data class PaymentOptionsState(
    val options: List<payments.PaymentOption> = emptyList(),
    val selected: String? = null,
)

/** Where the payment screen stands. */
sealed interface PaymentStatus

data object StatusLoading : PaymentStatus

data object StatusLoaded : PaymentStatus

data object StatusNoInternet : PaymentStatus

/** The payment methods sheet's three handlers: the screen's intents, closing the in-app pay form, and opening a link. */
class PaymentCallbacks(
    val performIntent: Function1<*, *>,
    val closeYandexPay: () -> Unit,
    val openUrl: (String) -> Unit,
)
