package app.prinono.navigation

/** The payment event screen (the screen factory's OrderConfirmPaymentScreen), built on first use. */
object EventSink {
    val component: Lazy<Any> = lazy { app.screens.ScreenFactory(10).invoke()!! }

    /** The same screen, as the session's event relay names it. */
    val keepAlive: Lazy<Any> get() = component
}
