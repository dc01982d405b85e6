package paymentsheet

import app.backstack.KeepAliveComponent

/**
 * The payment sheet a payment navigator lays over its screen while the payment goes on: the
 * screen factory's OrderConfirmPaymentScreen, built once on first use.
 */
object PaymentSheetScreen {
    private val screen by lazy { app.screens.ScreenFactory(10).invoke() as KeepAliveComponent }

    @JvmStatic
    fun key(): KeepAliveComponent = screen
}
