/*
 * Wraps one GpsPosition in a StyleBase subclass and holds nothing else.
 */
package map.state

import ro.GpsPosition

class GpsPositionChanged(
    val gpsPosition: GpsPosition
) : StyleBase()
