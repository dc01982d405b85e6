package app.route.intent

/** What the route screen asks its store to do. */
interface RouteAction

/** Load the routes again. */
object RouteReload : RouteAction

/** Confirm the selected route. */
object RouteConfirm : RouteAction

/** Select the route [id]. */
data class RouteSelect(val id: String) : RouteAction

/** Open the order's details. */
object RouteOpenDetails : RouteAction

/** The stop [stop] of route [id] changed. */
data class RouteStopsChanged(val id: String, val stop: String) : RouteAction
