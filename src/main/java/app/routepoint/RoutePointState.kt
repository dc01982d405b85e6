package app.routepoint

/** The map's info card: the route point's text (an address) shown on one line. */
data class RoutePointState(val text: String)
