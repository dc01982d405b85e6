package paymentcallbacks

import mvi.sendIntent

/** The payment screen's retry click (R8 lambda group; [kind] 4): asks [onIntent] to load again. */
class PaymentRetryAction(private val kind: Int, private val onIntent: Function1<*, *>) : () -> Unit {
    override fun invoke() = onIntent.sendIntent(paymentscreen.PaymentScreenIntent.Retry)
}
