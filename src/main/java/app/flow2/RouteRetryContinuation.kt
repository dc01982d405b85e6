/*
 * Retries a RouteRefresh event's route request: on success it collects the adapter's route updates
 * into onRouteUpdate, and on failure it empties the scooter info.
 */
package app.flow2

import app.map.state.AppEvent
import app.flow2.RouteRefresh
import app.map.state.SetScooterState
import app.map.marker.ScooterInfoEmpty

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun ScooterViewModel.routeRetryContinuation(event: AppEvent) {
    val request = event as RouteRefresh
    val result = adapter.requestRoute(request.route, request.index)
    if (result.exceptionOrNull() == null) {
        adapter.routeUpdates.onEach { onRouteUpdate(it) }.launchIn(scope)
    } else {
        dispatch(SetScooterState(ScooterInfoEmpty))
    }
}
