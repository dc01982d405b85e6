/*
 * Connects order screens to shared state held in a ReferralState and to the mobile API. Four
 * public flows re-expose memory's flows, and each one has one writer method: emitRoute and
 * emitOrder suspend on emit, while dispatchAction and dispatchEvent assign value directly.
 * fetchRoute reads an order's route over GET and converts it into a model route, and uploadRoutes
 * posts the current drivers' positions and converts the returned paths into RoutePoint lists.
 */
package coroutines

import app.forecast.PersistentListDrawer
import app.model3.ContinuationOrderRoute
import app.model3.DriversForecast
import app.model3.FullOrderRoute
import app.model3.KnownDraw
import app.model3.MovingPoint
import app.model3.OrderRouteForecastSharedModel
import app.model3.PositionSharedModel
import app.model3.RouteForecastSharedModel
import app.order.network.ContinuationOrderRoute as NetworkContinuationOrderRoute
import app.order.network.FullOrderRoute as NetworkFullOrderRoute
import app.order.network.OrderRoute as NetworkOrderRoute
import app.order.intent.NearestDriverPathRequestModel
import app.order.intent.NearestDriversPathResponseModel
import app.order.intent.RoutePoint
import app.model3.DriverForecastSharedModel
import app.model6.DriverPositionInfo as DriverLocation
import app.model6.DriversPathNetworkModel as DriverPathResponse
import app.model6.DriversPositionsRequestNetworkModel as NearestDriverPathRequest
import app.model6.Position as Coordinates
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import mapping.toPredictionModel
import app.network.requests.MobileApiService
import referral.state.ReferralState

class OrderRepository(
    private val api: MobileApiService,
    private val memory: ReferralState
) {
    /**
     * orderFlow, routeFlow, actionSink and eventSink are the same objects the writer methods below
     * target, so collectors see what emitOrder, emitRoute, dispatchAction and dispatchEvent write.
     */
    val orderFlow = memory.navigationFlow
    val routeFlow = memory.toastFlow
    val actionSink = memory.dialogFlow
    val eventSink = memory.snackbarFlow

    /**
     * Assigns value instead of emitting, so callers need no coroutine.
     */
    fun dispatchAction(action: KnownDraw) {
        memory.dialogFlow.value = action
    }

    suspend fun emitRoute(route: RouteForecastSharedModel) {
        memory.toastFlow.emit(route)
    }

    suspend fun emitOrder(order: DriversForecast) {
        memory.navigationFlow.emit(order)
    }

    fun dispatchEvent(event: OrderRouteForecastSharedModel) {
        memory.snackbarFlow.value = event
    }

    /**
     * The cast throws if pendingDialog holds null or another type.
     */
    fun getCurrentState(): PersistentListDrawer =
        memory.pendingDialog.get() as PersistentListDrawer

    suspend fun fetchRoute(orderId: String, position: PositionSharedModel?): Any {
        // With a null position both lat and lng are null, and Ktor's parameter skips null values,
        // so the request goes out without lat and lon.
        val lat = position?.lat
        val lng = position?.lng
        // orderId is placed in the path unencoded, so "42" gives
        // /api/client/mobile/v2/orders/42/route.
        val path = "/api/client/mobile/v2/orders/{orderId}/route".replace("{orderId}", orderId)
        val client = api.client
        // The when has no else, so these two network subtypes cover every route: a continuation
        // keeps only the newly added points and a prediction that may be null, while a full route
        // carries the whole track and always a prediction.
        return when (
            val remote = client.executeRequest(path, HttpMethod.Get) {
                parameter("lat", lat)
                parameter("lon", lng)
            }.body<NetworkOrderRoute>()
        ) {
            is NetworkContinuationOrderRoute -> ContinuationOrderRoute(
                remote.added.mapTo(ArrayList()) { point ->
                    MovingPoint(point.lat, point.lon, point.delta)
                },
                remote.prediction?.let { toPredictionModel(it) }
            )
            is NetworkFullOrderRoute -> FullOrderRoute(
                remote.track.mapTo(ArrayList()) { point ->
                    MovingPoint(point.lat, point.lon, point.delta)
                },
                toPredictionModel(remote.prediction)
            )
        }
    }

    suspend fun uploadRoutes(request: NearestDriverPathRequestModel): List<NearestDriversPathResponseModel> {
        // Throws NullPointerException when the request has no position, and the cast below throws
        // if any current driver is not a DriverForecastSharedModel.
        val position = request.position!!
        val body = NearestDriverPathRequest(
            request.tariffId,
            Coordinates(position.lat, position.lng),
            request.currentDrivers.mapTo(ArrayList()) { current ->
                val driver = current as DriverForecastSharedModel
                DriverLocation(driver.driverId, Coordinates(driver.position.lat, driver.position.lng))
            }
        )
        val client = api.client
        val responses = client.executeRequest("/api/client/mobile/v2/nearest-drivers", HttpMethod.Post) {
            setBody(body)
        }.body<List<DriverPathResponse>>()
        // Yields one model per returned driver path, in response order, and each point keeps its
        // lat, lon and delta.
        return responses.map { response ->
            NearestDriversPathResponseModel(
                response.id,
                response.path.mapTo(ArrayList<Any>()) { point ->
                    RoutePoint(point.lat, point.lon, point.delta)
                }
            )
        }
    }
}
