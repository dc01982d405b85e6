package app.route.store

import app.dispatch3.ScreenStore
import app.route.interactor.RouteInfo
import app.route.interactor.RouteInteractor
import kotlinx.coroutines.CoroutineScope

/** The route the user has chosen, when there is one. */
data class RouteSelection(val route: RouteInfo?)

/** The route screen's state: the routes offered and the selection. */
data class RouteState(val routes: List<RouteInfo> = emptyList(), val selection: RouteSelection? = null, val isLoading: Boolean = false)

/** The route screen's store. */
class RouteStore(interactor: RouteInteractor, scope: CoroutineScope) : ScreenStore<RouteState>(RouteState(), interactor, scope) {
    suspend fun reload() {
        state.value = state.value.copy(isLoading = true)
        try {
            val routes = (interactor as RouteInteractor).routes()
            val selectedId = state.value.selection?.route?.id
            state.value = state.value.copy(
                routes = routes,
                selection = RouteSelection(routes.firstOrNull { it.id == selectedId } ?: routes.firstOrNull()),
            )
        } finally {
            state.value = state.value.copy(isLoading = false)
        }
    }

    suspend fun confirm() = (interactor as RouteInteractor).confirm()
}
