/*
 * Runs once as a coroutine block. The Result of rentScooter picks one of two sets of store
 * actions: three on success and two on failure. Nothing is returned or rethrown, so a failed
 * booking shows only through the error states.
 */
package ordercardstore

import app.booking2.AlriNexFlow
import app.events3.BaseViewModel
import app.map.marker.ScooterInfoError
import app.map.marker.ScooterInfoReady
import app.map.marker.TariffStates
import app.map.marker.TariffsFailed
import app.scooter.state2.SetSelectedScooter
import app.scooter4.SetScooterInfoState
import app.scooter4.SetTariffState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Books the scooter and puts it and its tariffs in the card, or marks both as failed. */
class OrderCardLoadTask(
    private val flow: AlriNexFlow,
    private val store: BaseViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.rentScooter()
            .onSuccess {
                // Dispatched first, so the scooter is already in the store when the info state
                // turns ready.
                store.dispatch(SetSelectedScooter(it))
                store.dispatch(SetScooterInfoState(ScooterInfoReady))
                store.dispatch(SetTariffState(TariffStates))
            }
            .onFailure {
                store.dispatch(SetScooterInfoState(ScooterInfoError))
                store.dispatch(SetTariffState(TariffsFailed))
            }
    }
}
