/*
 * AppEvent carrying a List of GpsPosition, unlike ShowPoints, which is a ScreenEvent.
 */
package app.map.state

import ro.GpsPosition

class ShowRoutePoints(val points: List<GpsPosition>) : AppEvent()
