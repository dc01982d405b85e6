package paymentsheet

import app.backstack.KeepAliveComponent

/**
 * The payment sheet a payment navigator lays over its screen while the payment methods load: the
 * "PaymentSheetScreen" (app.dispatch2.PaymentSheetContent over a payments.PaymentListViewModel),
 * built once on first use.
 */
object PaymentSheetScreen {
    private val screen by lazy {
        KeepAliveComponent("PaymentSheetScreen", { channel, _ -> app.util.PaymentFeature(channel) }, null, false, app.dispatch2.FlowDefaults.defaultOption)
    }

    @JvmStatic
    fun key(): KeepAliveComponent = screen
}
