/*
 * Hands each tap on the map, after the default handling, to a mode 2 MapEventHandler as the
 * rendered objects at the tapped screen point.
 */
package app.map

import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.ScreenPoint
import ru.alneria.sdk.map.TouchEventsObserver

class MapTouchObserver(
    private val mapController: MapController
) : TouchEventsObserver {

    override fun onTap(point: ScreenPoint) {
        super.onTap(point)
        (mapController.requireMap() as Map).getRenderedObjects(point)
            .onResult(MapEventHandler(mapController, 2))
    }
}
