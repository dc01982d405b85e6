package app.history

import app.ui4.PaymentMethod

/** Paying the driver in cash. */
object CashPayment : PaymentMethod() {
    override fun toString() = "Cash"
}
