/*
 * Forwards the visible flag of a SetSheetVisibleEvent to the backstack entry whose key comes from
 * the KeepAliveComponent in ViewModelHolder.Factory; other AppEvent types throw on the cast, and
 * the scope is unused.
 */
package app.flow2

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import galtador.ViewModelHolder
import app.map.state.AppEvent
import app.map.state.SetSheetVisibleEvent
import app.order8.OrderViewModel
import kotlinx.coroutines.CoroutineScope

class SetHaggleCoroutine(
    val viewModel: ScooterViewModel,
    val state: AppEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mapInteractor = viewModel.interactor as OrderViewModel
        val visible = (state as SetSheetVisibleEvent).visible
        val mapSender = mapInteractor.sender
        val key = (ViewModelHolder.Factory.value as KeepAliveComponent).key
        (mapSender.backstack as Backstack).emitTo(key, visible)
    }
}
