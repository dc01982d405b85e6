/*
 * Loads trips and dispatches a Loaded screen state, with SetValueAction(true) before and
 * SetValueAction(false) after. It can also be launched as a coroutine body, which ignores its
 * scope.
 */
package app.connection2

import intercity2.TripsViewModel
import app.ticket.state.SetScreenState
import app.ticket.state.SetValueAction
import app.tickets.Loaded

class LoadListWithSpinner(private val store: ConnectionClient, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a coroutine body launched in the store's scope. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // 开启 Loading
        store.dispatch(SetValueAction(true))

        val vm = store.interactor as TripsViewModel
        val trips = vm.fetchTrips()
        // Loaded is dispatched before the flag is cleared, so for a moment both hold.
        store.dispatch(SetScreenState(Loaded(trips)))

        // 关闭 Loading
        store.dispatch(SetValueAction(false))
    }
}
