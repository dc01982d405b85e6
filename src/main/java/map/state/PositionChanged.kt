/*
 * Wraps one LatLng2 position in a StyleNode subclass with no further logic.
 */
package map.state

import coordinates.LatLng2

class PositionChanged(
    val position: LatLng2
) : StyleNode()
