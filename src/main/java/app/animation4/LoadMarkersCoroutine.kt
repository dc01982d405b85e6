package app.animation4

import app.map.BaseMapController
import app.map.state.MapState
import app.mapconfig.RouteLineStyle
import app.model2.OrderInfo
import app.model2.Route
import app.ui3.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import map.MapConfig

/**
 * Draws the route of the order being created: its line from the pickup through the destinations
 * (the map's creation_polyline_id, [CreationPolylineSetter]), then the camera takes in the route
 * above the sheet ([RouteScaleJob]). A route of fewer than two points draws nothing. The map screen
 * runs it again whenever the route changes, after its cleanup removed the line drawn before.
 */
class LoadMarkersCoroutine(
    private val route: Route,
    private val order: OrderInfo,
    private val state: MapState,
    private val mapConfig: MapConfig,
    private val sheetPeekHeight: Int,
    private val screenHeightPx: Float,
    private val controller: BaseMapController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val points = controller.routePath(route)
        if (points.size <= 1) return
        val line = createRoute(AppTheme.getStyleTitle(), RouteLineStyle.MEDIUM, points)
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, CreationPolylineSetter(controller, line, null) as suspend CoroutineScope.() -> Any?)
        // The line starts empty (animateToPoint); it is drawn whole ([ZoomAdjuster]).
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ZoomAdjuster(controller, null) as suspend CoroutineScope.() -> Any?)
        RouteScaleJob(route, order, state, mapConfig, sheetPeekHeight, screenHeightPx, controller).run()
    }
}

/** A route line in the colour [style] (a packed Compose colour), as wide as [bytes] (the route line style) makes it. */
fun createRoute(style: Long, bytes: RouteLineStyle, locations: List<ro.GpsPosition>): ro.RouteData {
    val line = createRoutePolyline(
        androidx.compose.ui.graphics.Color(style.toULong()),
        bytes,
        ArrayList(locations.map { app.mapobjects.GeoPoint(it.latitude, it.longitude) }),
    )
    return ro.RouteData(line.color, line.width, locations, line.dashed)
}
