package app.unlock

import app.ride.ScreenRoute

/** The scooter unlock screen's route. */
object UnlockDestination {
    @JvmField
    val route = ScreenRoute("UnlockScreen")
}
