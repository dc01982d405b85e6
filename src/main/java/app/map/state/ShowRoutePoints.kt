package app.map.state

/**
 * A plain class, so identical points lists still produce distinct events.
 */
class ShowRoutePoints(val points: List<GeoPoint2>) : AppEvent()
