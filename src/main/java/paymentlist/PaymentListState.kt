package paymentlist

import paymentcontent.PaymentContent
import paymentcontent.PaymentListContent
import payments.PaymentOption

/** The payment list screen: the ways to pay the user can pick from, and whether it is shown in a sheet. */
data class PaymentListState(
    val options: List<PaymentOption> = emptyList(),
    val content: PaymentContent = PaymentListContent,
)

/** What the payment list screen asks its view model for. */
sealed interface PaymentIntent {
    /** The user picked [option]. */
    data class Select(val option: PaymentOption) : PaymentIntent

    /** The user left the screen. */
    data object Close : PaymentIntent
}

/** The side effect of a pick: the option the screen hands back. */
data class PaymentSelected(val option: PaymentOption)
