/*
 * Loads the order's route path from the map controller and sizes camera padding from the bottom
 * sheet's offset. It then runs the polyline animation on the main dispatcher with a fresh copy of
 * the route points.
 */
package app.animation4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.map.BaseMapController
import ro.GpsPosition
import app.map.state.SetAlphaEvent
import app.map.state.ScreenEvent as SheetState
import app.model2.OrderInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RouteLoader(
    private val state: OrderInfo,
    private val density: Density,
    private val sheetHeight: Float,
    private val sheetState: SheetState,
    private val mapController: BaseMapController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val routePoints = mapController.routePath(state.route)
        // The sheet state must be a SetAlphaEvent here; its alpha is read as dp and converted to
        // pixels.
        val sheetOffsetPx = with(density) { (sheetState as SetAlphaEvent).alpha.dp.toPx() }
        // Height left for the map, treating the sheet as covering at least a quarter of it
        val cameraPadding: Float = if (sheetOffsetPx <= 0.25f * sheetHeight) {
            0.75f * sheetHeight
        } else {
            sheetHeight - sheetOffsetPx
        }
        val cameraPaddingDp = with(density) { cameraPadding.toDp() }
        // Example: sheetHeight 1000 px and offset 200 px give padding 750 and ratio (100 + 750) /
        // 1000 = 0.85; offset 400 px gives padding 600 and ratio 0.8.
        val coverageRatio = (sheetOffsetPx / 2 + cameraPadding) / sheetHeight
        withContext(Dispatchers.Main, AnimatePolylineCoroutine(mapController, ArrayList(routePoints), cameraPaddingDp.value, coverageRatio, null) as suspend CoroutineScope.() -> Any?)
    }
}
