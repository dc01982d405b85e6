package tripdetails

/** The trip screens' configuration: the user's session. */
data class TripDetailsConfig(val session: Any?)

/** What a trip screen navigates with: its configuration and the app's router. */
class TripDetailsController(val config: Any?, val navigator: Any?)

/** A screen showing a trip, with its [controller]. */
class TripDetailsScreen(val controller: TripDetailsController)
