/*
 * Computes how much of the map stays visible above an overlay, then launches a RouteCameraAction
 * over the route's points with that visible height and an anchor ratio.
 */
package app.animation4

import kotlin.Unit

import app.map.state.MapState
import app.map.BaseMapController
import app.model2.OrderInfo
import app.model2.OrderMode
import ro.GpsPosition
import androidx.compose.ui.unit.Density

class RoutePointsBuilder(
    val route: OrderInfo,
    val density: Density,
    val sizePx: Float,
    val toolbarHeight: Float,
    val mapState: MapState,
    val store: BaseMapController,
) : suspend (ti0.a0_2) -> Unit {
    override suspend fun invoke(scope: ti0.a0_2) {
        val points = route.routePath.points.map { GpsPosition(it.latitude, it.longitude) }
        // Creation mode measures the overlay by the toolbar height. Every other mode uses the
        // bottom panel height.
        val offset = if (route.mode == OrderMode.CREATION) {
            density.J(toolbarHeight)
        } else {
            density.J(mapState.bottomPanelHeight)
        }
        // Offsets up to a quarter of the height are treated as a quarter
        val visibleHeight = if (offset <= 0.25f * sizePx) {
            0.75f * sizePx
        } else {
            sizePx - offset
        }
        val visibleHeightDp = density.R(visibleHeight)
        // With sizePx 1000, an offset of 400 gives (200 + 600) / 1000 = 0.8. An offset of 200
        // gives (100 + 750) / 1000 = 0.85, so the real offset still counts.
        val action = RouteCameraAction(store, points, visibleHeightDp, (offset / 2 + visibleHeight) / sizePx, null)
        ti0.c0_2.J(yi0.m_2.a, action)
    }
}
