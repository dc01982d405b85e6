package app.map.state

/**
 * Identity equality: two events with identical points lists still count as different events.
 */
class ShowPoints(val points: List<GeoPoint2>) : ScreenEvent()
