/*
 * Pairs a GpsPosition with a VisibleArea in one StyleBase subclass.
 */
package map.state

import ro.GpsPosition
import ro.VisibleArea

class VisibleAreaChanged(
    val position: GpsPosition,
    val visibleArea: VisibleArea
) : StyleBase()
