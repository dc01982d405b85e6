package app.route.interactor

import kotlinx.coroutines.flow.MutableStateFlow

/** The route screen's navigation: the screen arguments' services in [host] and its [navigator]. */
class RouteScreenModel(@JvmField val host: RouteHost, @JvmField val navigator: app.navigation.Navigator)

/** The services the route screen was opened with. */
class RouteHost(@JvmField val arguments: app.bottomsheet.ServiceRegistry)

/** The route chosen so far: which route, its stops, whether the user picked it and whether it is final. */
data class RouteChoice(val routeId: String, val stopIds: List<Any?>, val isSelected: Boolean, val isComplete: Boolean)

/** A route offered for the order, with its stops. */
data class RouteInfo(val id: String, val stops: List<RouteStop>)

/** One stop of a route. */
data class RouteStop(val id: Any?)

/** The route screen's interactor: the order, where it navigates, and the route chosen. */
class RouteInteractor(
    @JvmField val orderId: String,
    @JvmField val screenModel: RouteScreenModel,
    private val loadRoutes: suspend () -> List<RouteInfo>,
    private val onConfirm: suspend (RouteChoice?) -> Unit,
) {
    @JvmField
    val choice = MutableStateFlow<RouteChoice?>(null)

    fun update(routeId: String, stopIds: List<Any?>, isSelected: Boolean, isComplete: Boolean) {
        choice.value = RouteChoice(routeId, stopIds, isSelected, isComplete)
    }

    suspend fun routes(): List<RouteInfo> = loadRoutes()

    suspend fun confirm() = onConfirm(choice.value)
}
