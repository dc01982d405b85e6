/*
 * ScreenEvent carrying a single GeoPosition, with no zoom value.
 */
package app.map.state

import app.model2.GeoPosition

class ShowPosition(val position: GeoPosition) : ScreenEvent()
