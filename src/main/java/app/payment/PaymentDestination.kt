package app.payment

import app.ride.ScreenRoute

/** The payment screen's route. */
object PaymentDestination {
    @JvmField
    val route = ScreenRoute("PaymentScreen")
}
