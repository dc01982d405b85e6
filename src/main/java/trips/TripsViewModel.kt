package trips

/** The trips list's configuration: the user's session. */
data class TripsConfig(val session: Any?)

/** What the trips list navigates with: its configuration and the app's router. */
class TripsRouter(val config: Any?, val navigator: Any?)

/** The trips list's view model: the [router] its trips open details through. */
class TripsViewModel(val router: TripsRouter)
