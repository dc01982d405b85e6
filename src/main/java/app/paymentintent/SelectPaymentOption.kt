package app.paymentintent

import app.state.Action
import payments.PaymentMethod

/** Picks the payment option with [id], paying by [method]. */
class SelectPaymentOption(val id: String, val method: PaymentMethod) : Action()
