package mapeffects

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.map.BaseMapController
import app.model2.OrderInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ro.GpsPosition
import ro.MarkerData

private fun mapPoint(point: Any?): GpsPosition? = when (point) {
    is GpsPosition -> point
    is app.model2.GeoPosition -> GpsPosition(point.lat, point.lng)
    else -> null
}

/** Draws the route through [points] on the map, with [startIcon] on its first point and [endIcon] on its last. */
class DrawRouteEffect(
    val points: List<Any?>,
    val startIcon: Bitmap,
    val endIcon: Bitmap,
    val map: BaseMapController,
    val completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val path = points.mapNotNull(::mapPoint)
        if (path.size < 2) return Unit
        map.drawRoute(path, 0, 0f)
        val first = path.first()
        val last = path.last()
        map.addMarker(MarkerData(first.latitude, first.longitude, 0f, 0f, 0, 0, startIcon))
        map.addMarker(MarkerData(last.latitude, last.longitude, 0f, 0f, 0, 0, endIcon))
        return Unit
    }
}

/** Shows the order's car on the map with the icons [icons] holds (a pair of bitmaps once loaded). */
class TrackOrderEffect(
    val icons: MutableState<Any?>,
    val order: OrderInfo,
    val map: BaseMapController,
    val completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        map.drawFlowCar(order, icons.value as? Pair<Bitmap, Bitmap>) {}
        return Unit
    }
}
