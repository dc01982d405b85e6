/*
 * ScreenEvent data class whose markerType is exposed to Java as a @JvmField.
 */
package app.map.state

import app.map.marker.MarkerType

data class ShowZoneDialog(@JvmField val markerType: MarkerType) : ScreenEvent()
