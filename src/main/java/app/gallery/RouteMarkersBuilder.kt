package app.gallery

import android.graphics.Bitmap
import app.map.BaseMapController
import ro.GpsPosition
import ro.MarkerUpdate

/**
 * Puts a route's points on the map: the first point with [first], the others with [second]. The ids
 * of the markers it adds go into [markerIds], which the list's disposer removes again.
 */
class RouteMarkersBuilder(
    private val points: List<*>,
    private val first: Bitmap,
    private val second: Bitmap,
    private val controller: BaseMapController,
    private val markerIds: List<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : (Any?, Any?) -> Any? {

    /** Run as the job's block (scope, continuation); adding the markers never suspends. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val ids = markerIds as MutableList<String>
        points.forEachIndexed { index, point ->
            val position = point as? GpsPosition ?: return@forEachIndexed
            val id = "route_point_$index"
            controller.addLabel(MarkerUpdate(id, if (index == 0) first else second, 0.5f, 1.0f, position, 0.0), index)
            ids.add(id)
        }
        return Unit
    }
}
