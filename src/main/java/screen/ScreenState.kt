package screen

import payments.PaymentOption

/** The payment picker screen: the ways to pay it lists, in order. */
data class ScreenState(val options: List<PaymentOption> = emptyList())
