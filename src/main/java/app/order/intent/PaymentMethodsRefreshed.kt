package app.order.intent

/** Posted on the event hub once the payment methods list was loaded again (payments.ReceiptSyncSuspend). */
object PaymentMethodsRefreshed
