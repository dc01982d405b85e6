/*
 * Waits until CameraEventHandler has handled camera events, then decides whether to report the
 * camera target as the selected map center.
 */
package app.animation4

import kotlin.Unit

import app.model2.OrderInfo
import app.model2.OrderMode
import app.map.state.MapCenterSelected
import app.map.state.MapState
import app.map.BaseMapController

import ti0.*
import kotlin.Function1
class RouteSetupAction(
    val store: BaseMapController,
    val route: OrderInfo,
    val mapState: MapState,
    val onReady: Function1<MapCenterSelected, Unit>,
) : suspend (ti0.a0_2) -> Unit {
    override suspend fun invoke(scope: ti0.a0_2) {
        val semaphore = dj0.k_2(1)
        semaphore.a()
        // The handler releases the permit, so the second acquire waits for it
        val handler = CameraEventHandler(mapState, semaphore, null)
        val job = wi0.q_2.u(r9.h_2(14, store.cameraEvents, handler), scope)
        semaphore.a()
        job.d(null)
        // onReady is called only when all three conditions hold: creation mode, zoom of at least
        // 16, and selectedId equal to -1.
        if (route.mode == OrderMode.CREATION && mapState.camera.zoom >= 16.0f && mapState.selectedId == -1L) {
            onReady.invoke(MapCenterSelected(store.cameraTarget()))
        }
    }
}
