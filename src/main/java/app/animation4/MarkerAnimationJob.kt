/*
 * Applies one map screen event for the current order by moving the camera, drawing, hiding or
 * fading the route, or toggling the map view. Route decisions use the order's status, its route
 * points and the map flags. Point conversion and the hide and alpha jobs run on
 * Dispatchers.Default, while camera calls go straight to the controller. Event kinds that are not
 * matched are ignored.
 */
package app.animation4

import android.view.View
import androidx.compose.runtime.MutableState
import ro.GpsPosition
import app.map.BaseMapController
import app.map.state.HideRoutes
import app.map.state.MapState
import app.map.state.ScreenEvent
import app.map.state.SetAlphaEvent
import app.map.state.SetTutorialShownEvent
import app.map.state.ShowBannerEvent
import app.map.state.ShowMessageEvent
import app.map.state.ShowPoints
import app.map.state.ShowPosition
import app.map.state.ShowPositionAtZoom
import app.map.state.ShowRoute
import app.model2.OrderInfo
import app.model2.OrderStatus
import app.view.compat.ViewUtilsBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.compose.ui.unit.Density

internal suspend fun markerAnimationJob(
    order: OrderInfo,
    mapState: MapState,
    density: Density,
    height: Float,
    controller: BaseMapController,
    orderBottomSheetFractionalHeight: Float,
    orderProvider: (Any?) -> Unit,
    stateHolder: MutableState<BaseMapController?>,
    screenEvent: ScreenEvent,
) {
    val state = order.state
    val pickup = order.departureAddress
    val driver = order.driverInfo
    val route = order.route

    // Draws the route when it has at least two points, polyline zoom is enabled and the order is
    // not in SEARCH; otherwise it may centre the camera on the pickup point.
    suspend fun showRoute(
        sheetOffset: Float,
        padding: Float,
        width: Float,
        loadPoints: suspend CoroutineScope.() -> List<*>,
    ) {
        if (route.points.size > 1 && mapState.zoomPolylineEnabled && state != OrderStatus.SEARCH) {
            val points = withContext(Dispatchers.Default, loadPoints)
            // The third argument is a fraction of the screen height: with height 1000, sheetOffset
            // 400 and padding 600 it is (200 + 600) / 1000 = 0.8.
            controller.drawRoute(
                points,
                width,
                (sheetOffset / 2 + padding) / height,
            )
        } else {
            // The camera centres on the pickup point only when there is no driver position and the
            // status is not ASSIGNED, ARRIVED or EXECUTING.
            if (driver?.position == null) {
                val departurePosition = pickup.position
                if (departurePosition != null && state != OrderStatus.ASSIGNED
                    && state != OrderStatus.ARRIVED && state != OrderStatus.EXECUTING
                ) ViewUtilsBase.toPairModel(departurePosition)
                    .let(controller::setCameraCenter)
            }
        }
    }

    when (screenEvent) {

        // Show route
        is ShowPoints -> {
            val sheetOffset = density.toPx(mapState.bottomSheetOffset)
            // If the sheet covers at most a quarter of the height, padding is fixed at three
            // quarters of it; otherwise it is the height left above the sheet. For height 1000,
            // offset 200 gives 750 and offset 400 gives 600.
            val padding = if (sheetOffset <= height * 0.25f) height * .75f else height - sheetOffset
            val width = density.toDp(padding)
            delay(300L)
            showRoute(sheetOffset, padding, width) { ConvertLatLngsCoroutine(screenEvent) }
        }

        is ShowRoute -> {
            // Same layout as ShowPoints, but the sheet offset comes from the event's zoom value
            // and the points come from MapPointsToLatLngs.
            val sheetOffset = density.toPx(screenEvent.zoom)
            val padding = if (sheetOffset <= .25f * height) .75f * height else height - sheetOffset
            val width = density.toDp(padding)
            delay(300L)
            showRoute(sheetOffset, padding, width) {
                MapPointsToLatLngs(
                    screenEvent
                )
            }
        }

        HideRoutes -> {
            // Hiding needs the same two-point and polyline-zoom conditions as drawing, but not the
            // status check.
            if (route.points.size > 1 && mapState.zoomPolylineEnabled) withContext(Dispatchers
                .Default
            ) {
                HideRoutesJob(order, density, height, orderBottomSheetFractionalHeight, mapState, controller)
            }
        }

        // Animate pickup point
        is ShowPosition -> if (
            state == OrderStatus.CREATION
            && !mapState.isOnPickupPoint
            && mapState.canMagnetToPickupPoint
            && order.addresses.size == 1
        ) controller.moveCamera(
            ViewUtilsBase.toPairModel(screenEvent.position)
        ) { orderProvider(it) }

        is ShowPositionAtZoom -> controller.flyTo(
            GpsPosition(
                screenEvent.position.lat, screenEvent.position.lng
            ), screenEvent.zoom
        )

        is ShowBannerEvent -> controller.setCameraCenter(
            GpsPosition(
                screenEvent.banner.lat, screenEvent.banner.lng
            )
        )
        is ShowMessageEvent -> controller.panTo(
            GpsPosition(
                screenEvent.message.lat, screenEvent.message.lng
            ), 16f
        )
        is SetAlphaEvent -> {
            // The alpha change runs only when the route is drawable, under the same conditions as
            // HideRoutes.
            if (route.points.size > 1 && mapState.zoomPolylineEnabled) withContext(Dispatchers
                .Default
            ) { SetAlphaJob(order, density, height, screenEvent, controller) }
        }
        is SetTutorialShownEvent -> stateHolder.value?.getMapView()?.run {
            // INVISIBLE keeps the view's layout space, and nothing happens while the holder is
            // null.
            visibility = if (screenEvent.shown) View.VISIBLE else View.INVISIBLE
        }
        else -> {}
    }
}
