package app.finish

import app.ride.ScreenRoute

/** The ride finish screen's route. */
object FinishDestination {
    private val route = ScreenRoute("FinishScreen")

    @JvmStatic
    fun route(): ScreenRoute = route
}
