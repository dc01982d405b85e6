package app.ride

/** A screen's route: the name the navigator registers the screen under. */
class ScreenRoute(@JvmField val name: String)

/** The ride screen's route. */
object RideDestination {
    @JvmField
    val route = ScreenRoute("RideScreen")
}
