package app.payment

import app.backstack.KeepAliveComponent

/** The payment screen's route: the screen factory's OrderConfirmPaymentScreen, opened with an order's OrderNavigation. */
object PaymentDestination {
    val route: KeepAliveComponent by lazy { app.screens.ScreenFactory(10).invoke() as KeepAliveComponent }
}
