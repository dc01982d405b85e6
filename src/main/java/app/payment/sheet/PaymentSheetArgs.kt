package app.payment.sheet

import app.payment.model.PaymentOrigin

/** What the payment bottom sheet opens with: where its result goes and which flow opened it. */
data class PaymentSheetArgs(
    val resultHandler: Any?,
    val origin: PaymentOrigin,
)
