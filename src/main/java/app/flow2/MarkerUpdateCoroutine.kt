/*
 * Waits the given time, then reads the map state once and emits at most one effect for the
 * selected order.
 */
package app.flow2

import app.map.state.HideRoutes
import app.map.state.ShowPositionAtZoom
import kotlinx.coroutines.delay
import kotlin.time.Duration

suspend fun markerUpdateCoroutine(
    time: Duration,
    mapHolder: MapStateHolder
) {
    delay(time)

    val state = mapHolder.stateFlowReadOnly.value
    // A negative or out-of-range selectedOrderIndex gives null, so the call returns with no
    // effect.
    val order = state.orders.getOrNull(state.selectedOrderIndex) ?: return

    if (order.route.points.size > 1) {
        mapHolder.emitEffect(HideRoutes)
    } else {
        val position = order.driverInfo?.position
        if (position != null) {
            mapHolder.emitEffect(
                ShowPositionAtZoom(
                    position = position,
                    zoom = 16f
                )
            )
        }
    }
}
