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
import http.RequestMethod
import mapping.toPredictionModel
import remote.DriverPathsCallBlock
import remote.DriverPathsRequestBlock
import app.network.requests.MobileApiService
import remote.RouteCallBlock
import remote.RouteRequestBlock
import routing.Coordinates
import routing.DriverLocation
import routing.DriverPathResponse
import routing.NearestDriverPathRequest
import referral.state.ReferralState

class OrderRepository(
    private val api: MobileApiService,
    private val memory: ReferralState
) {
    /**
     * These expose the flows held in memory under new names; no separate copies are kept.
     */
    val orderFlow = memory.navigationFlow
    val routeFlow = memory.toastFlow
    val actionSink = memory.dialogFlow
    val eventSink = memory.snackbarFlow

    fun dispatchAction(action: KnownDraw) {
        // Does not suspend, unlike emitRoute and emitOrder.
        memory.dialogFlow.j(action)
    }

    suspend fun emitRoute(route: RouteForecastSharedModel) {
        memory.toastFlow.emit(route)
    }

    suspend fun emitOrder(order: DriversForecast) {
        memory.navigationFlow.emit(order)
    }

    fun dispatchEvent(event: OrderRouteForecastSharedModel) {
        memory.snackbarFlow.j(event)
    }

    fun getCurrentState(): PersistentListDrawer =
        memory.pendingDialog.get() as PersistentListDrawer

    suspend fun fetchRoute(orderId: String, position: PositionSharedModel?): Any {
        // With no position, lat and lng are sent as null.
        val lat = position?.lat
        val lng = position?.lng
        // For orderId "42" this gives "/api/client/mobile/v2/orders/42/route".
        val path = "/api/client/mobile/v2/orders/{orderId}/route".replace("{orderId}", orderId)
        val method = RequestMethod.GET
        val client = api.client
        val session = client.session(false)
        // Without an else branch this when must cover every subtype of the network route; a
        // Continuation route may lack a prediction, a Full route always has one.
        return when (
            val remote = client.execute(
                RouteCallBlock(client, RouteRequestBlock(session, path, client, method, null, lat, lng), null)
            ) as NetworkOrderRoute
        ) {
            is NetworkContinuationOrderRoute -> ContinuationOrderRoute(
                remote.points.map { point ->
                    MovingPoint(point.lat, point.lon, point.delta)
                },
                remote.prediction?.let { toPredictionModel(it) }
            )
            is NetworkFullOrderRoute -> FullOrderRoute(
                remote.points.map { point ->
                    MovingPoint(point.lat, point.lon, point.delta)
                },
                toPredictionModel(remote.prediction)
            )
        }
    }

    suspend fun uploadRoutes(request: NearestDriverPathRequestModel): List<NearestDriversPathResponseModel> {
        val position = request.position
        val body = NearestDriverPathRequest(
            request.tariffId,
            Coordinates(position.lat, position.lng),
            request.currentDrivers.map { driver ->
                DriverLocation(driver.id, Coordinates(driver.position.lat, driver.position.lng))
            }
        )
        val method = RequestMethod.POST
        val client = api.client
        val session = client.session(false)
        // The element type is not checked here; a wrong element fails only when a field is read
        // below.
        val responses = client.execute(
            DriverPathsCallBlock(client, DriverPathsRequestBlock(session, client, method, null, body), null)
        ) as List<DriverPathResponse>
        // One result per driver path, in response order.
        return responses.map { response ->
            NearestDriversPathResponseModel(
                response.id,
                response.path.map { point ->
                    RoutePoint(point.lat, point.lon, point.delta)
                }
            )
        }
    }
}
