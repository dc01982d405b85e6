/*
 * Draws the order's route on the map on the main dispatcher, but only when the route has at least
 * two points, the order has at least two addresses and polyline zoom is enabled; otherwise it does
 * nothing.
 */
package app.animation4

import ro.GpsPosition
import app.map.BaseMapController
import map.MapConfig
import app.map.state.MapState
import app.model2.GeoPosition
import app.model2.OrderInfo
import app.model2.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Вычисление масштаба карты по маршруту.
 */
internal class RouteScaleJob(private val polyline: Route, private val model: OrderInfo, private val viewState: MapState, private val mapView: MapConfig, private val baseSize: Int, private val viewportSize: Float, private val mapOverlay: BaseMapController) {

    suspend fun run() {
        if (polyline.points.size > 1 && model.addresses.size > 1) {
            if (viewState.zoomPolylineEnabled) {
                val gpsPoints = polyline.points.map { point -> (point as GeoPosition).let { GpsPosition(it.lat, it.lng) } }
                val minFraction = 0.65f
                val padding = (viewportSize - baseSize.toFloat()) / 2f
                val paddingFraction = (baseSize.toFloat() + padding) / viewportSize
                // The factor is 0.65 unless baseSize/viewportSize is larger; for example, baseSize
                // 800 and viewportSize 1000 give 0.8 > 0.65 and padding 100, so the factor is (800
                // + 100) / 1000 = 0.9.
                val scaleFactor = if (minFraction < baseSize.toFloat() / viewportSize) paddingFraction else minFraction
                withContext(Dispatchers.Main) {
                    mapOverlay.drawRoute(gpsPoints, baseSize, scaleFactor)
                }
            }
        }
    }
}
