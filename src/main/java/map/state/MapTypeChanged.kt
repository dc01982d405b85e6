/*
 * Carries one MapModel as the mapType property of a StyleValue subclass.
 */
package map.state

import map.MapModel

class MapTypeChanged(
    val mapType: MapModel
) : StyleValue()
