package app.forecast

import app.di.LogHelper
import app.flow.ScanDispatcher
import app.model3.OrderInfoSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.model3.PositionSharedModel
import app.model3.RouteForecastSharedModel
import app.order.intent.CancelOrderRequest
import app.order.intent.ResultBase
import app.order.intent.ResultBooleanA
import app.order.intent.ResultTextA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The driver forecast the order screen shows: the drivers forecast near the user ([forecastState])
 * and the hints shown with them ([hintsState]). Both hold null until a forecast arrives; the
 * forecast jobs of this package post into them.
 *
 * The forecast follows one order ([routeId]): its driver's position is smoothed toward the
 * position the order map reports each second (one address: [SingleAddressForecastRunner]) or
 * followed along the order's route (several addresses: [MultiAddressForecastJob]).
 */
class DriverForecastUseCase @JvmOverloads constructor(
    @JvmField val orderRepository: OrdersSource = OrdersSource(),
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
    /** The forecast's events (the hub's push events: the driver toggle, an order's driver position asked for, ...). */
    events: Flow<Any> = emptyFlow(),
) {
    init {
        events.onEach { if (it is ResultBase) ForecastEventDispatcher(this).dispatch(it) }.launchIn(scope)
    }

    /** The orders the forecast reads: [ordersState] holds the order map by order id. */
    class OrdersSource(
        @JvmField val ordersState: MutableStateFlow<OrdersInfoMapSharedModel> =
            MutableStateFlow(OrdersInfoMapSharedModel("", emptyMap())),
    )

    val forecast = MutableStateFlow<Any?>(null)
    val hints = MutableStateFlow<Any?>(null)

    val forecastState = ScanDispatcher(forecast)

    /** Where the forecast jobs deliver their frames: the use case itself keeps the shown forecast. */
    val forecastingRepository: DriverForecastUseCase get() = this

    /** The order whose driver is forecast; null while none is selected. */
    @Volatile var routeId: String? = null
        private set

    /** Whether driver forecasting is on at all (the driver toggle). */
    @Volatile var driversForecastingEnabled: Boolean = true
        private set

    /** The running forecast job; at most one runs at a time. */
    @Volatile private var job: Job? = null

    /** The route the running job follows (hash of the order's route), to restart it when the route changes. */
    @Volatile private var routeHash: Int? = null

    /** A new forecast frame (the smoothed driver point) becomes the shown forecast. */
    fun refreshRoute(point: RouteForecastSharedModel) {
        forecast.value = point
    }

    val hintsState = ScanDispatcher(hints)

    private fun order(id: String?): OrderInfoSharedModel? = id?.let { orderRepository.ordersState.value.map[it] }

    /** The order's driver position (logged); null when the order, its driver or the position is missing. */
    fun driverPosition(address: String): PositionSharedModel? =
        ForecastLookupLambda(this, address, 1).invoke() as PositionSharedModel?

    /** The order's route points the driver is followed along; empty when the order has no route. */
    fun addressPosition(address: String): List<*> = ForecastLookupLambda(this, address, 0).invoke() as List<*>

    /** The smoother's source: the order's driver position, read afresh on every call. */
    fun getRouteId(address: String): PositionSharedModel? =
        ForecastLookupLambda(this, address, 2).invoke() as PositionSharedModel?

    /** Where the single-address smoother delivers its frames. */
    fun getForecastRoute(): DeliverForecastJob = DeliverForecastJob(this)

    /** The multi-address session ended (no driver position): the shown forecast is cleared. */
    fun stopForecasting() {
        forecast.value = null
    }

    /** Driver forecasting is off: no forecast is shown. */
    suspend fun disableDriverForecasting(): Any? {
        forecast.value = null
        return Unit
    }

    /** Stops the running forecast job and clears the shown forecast. */
    suspend fun disableDriversForecasting(): Any? {
        job?.cancelAndJoin()
        job = null
        routeHash = null
        return disableDriverForecasting()
    }

    /** Forgets the followed order and stops forecasting. */
    suspend fun resetState(): Any? {
        routeId = null
        return disableDriversForecasting()
    }

    /** The order [id] gets a forecast job: one address smooths the driver, several follow the route. */
    suspend fun startDriversForecastJob(id: String?): Any? {
        val order = order(id) ?: return disableDriversForecasting()
        return applyRoute(id, order)
    }

    /** A forecast that follows the driver along the order's several addresses. */
    suspend fun enableMultiAddress(id: String?): Any? {
        id ?: return Unit
        job?.cancelAndJoin()
        job = scope.launch { MultiAddressForecastJob(this@DriverForecastUseCase, id).run() }
        return Unit
    }

    /** Starts the job fitting [order] unless the same route is already followed; forecasting off does nothing. */
    suspend fun applyRoute(id: String?, order: OrderInfoSharedModel?): Any? {
        if (id == null || order == null || !driversForecastingEnabled) return Unit
        val hash = order.route.hashCode()
        if (job?.isActive == true && routeHash == hash) return Unit
        routeHash = hash
        if (order.addresses.size > 1) return enableMultiAddress(id)
        job?.cancelAndJoin()
        job = scope.launch { SingleAddressForecastRunner(order, this@DriverForecastUseCase, id).run() }
        return Unit
    }

    /** Reads the order [id] and starts its forecast. */
    suspend fun fetchRoute(id: String?): Any? = applyRoute(id, order(id))

    /** The screen selected an order (its id in the result's text): that order's driver is forecast. */
    suspend fun handleRouteSelection(event: ResultTextA): Any? {
        LogHelper.logVerbose(2, "Forecasting order " + event.text, "KMM_DEBUG_FORECASTING_USE_CASE")
        if (routeId != event.text) {
            disableDriversForecasting()
            routeId = event.text
        }
        return fetchRoute(event.text)
    }

    /** The order map changed: the followed order's job restarts when its route changed, stops when it's gone. */
    suspend fun checkRouteHashes(): Any? {
        val id = routeId ?: return Unit
        val order = order(id) ?: return disableDriversForecasting()
        return applyRoute(id, order)
    }

    /** The followed order is read again and its job brought in line with it (started when none runs). */
    suspend fun syncRouteId(): Any? {
        val id = routeId ?: return Unit
        if (job?.isActive != true) routeHash = null
        return fetchRoute(id)
    }

    /** The driver toggle: off stops forecasting, on starts it again for the followed order. */
    suspend fun handleDriverToggle(event: ResultBooleanA): Any? {
        driversForecastingEnabled = event.flag
        return if (event.flag) startDriversForecastJob(routeId) else disableDriversForecasting()
    }

    /**
     * The order [event] names is over: its last known driver position stays shown as a still
     * frame and its forecast job stops.
     */
    suspend fun loadForecast(event: CancelOrderRequest): Any? {
        val key = event.orderId
        val position = order(key)?.driverInfo?.position
        if (key == routeId) {
            disableDriversForecasting()
            routeId = null
        }
        if (position != null) forecast.value = RouteForecastSharedModel(position, 0, 0.0, false, true, emptyList())
        return Unit
    }

    /** The forecast is cleared and shown again from the followed order's current driver position. */
    suspend fun refreshRoute(): Any? {
        forecast.value = null
        val position = order(routeId)?.driverInfo?.position ?: return Unit
        refreshRoute(RouteForecastSharedModel(PositionSharedModel.copy(position), 0, 0.0, false, true, emptyList()))
        return Unit
    }

    /** Static entry points the saved suspension frames of this package re-enter through. */
    companion object {
        @JvmStatic suspend fun loadForecast(useCase: DriverForecastUseCase, event: CancelOrderRequest?): Any? =
            if (event == null) Unit else useCase.loadForecast(event)

        @JvmStatic suspend fun refreshRoute(useCase: DriverForecastUseCase): Any? = useCase.refreshRoute()

        @JvmStatic suspend fun syncRouteId(useCase: DriverForecastUseCase): Any? = useCase.syncRouteId()

        @JvmStatic suspend fun handleRouteSelection(useCase: DriverForecastUseCase, event: ResultTextA?): Any? =
            if (event == null) Unit else useCase.handleRouteSelection(event)
    }
}
