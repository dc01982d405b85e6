/*
 * ScreenEvent holding a List of GpsPosition; @JvmField exposes points to Java as a field instead
 * of getPoints().
 */
package app.map.state

import ro.GpsPosition

class ShowPoints(@JvmField val points: List<GpsPosition>) : ScreenEvent()
