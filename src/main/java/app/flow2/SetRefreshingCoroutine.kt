/*
 * Forwards the enabled flag of a SetHeatmapEvent to the backstack entry keyed by the
 * KeepAliveComponent held in LoadingComposables.loading; other AppEvent types throw on the cast,
 * and the scope is unused.
 */
package app.flow2

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.flow8.LoadingComposables
import app.map.state.AppEvent
import app.map.state.SetHeatmapEvent
import app.order8.OrderViewModel
import kotlinx.coroutines.CoroutineScope

class SetRefreshingCoroutine(
    val viewModel: ScooterViewModel,
    val state: AppEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mapInteractor = viewModel.interactor as OrderViewModel
        val enabled = (state as SetHeatmapEvent).enabled
        val mapSender = mapInteractor.sender
        val key = (LoadingComposables.loading.value as KeepAliveComponent).key
        (mapSender.backstack as Backstack).emitTo(key, enabled)
    }
}
