/*
 * Draws the carpool tickets list from a sync loop held in the component's value holder. The loop's
 * status chooses loading, content or no connection, the interactor's ticket flow fills the list,
 * and the screen's intents go back to the same loop.
 */
package app.navigation6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.config2.SyncLoopState
import app.navigation.OrderMineSideEffect
import app.prinono.ContentState
import app.prinono.LoadingState
import app.prinono.NoInternetState
import app.rennero.Failed
import app.rennero.Succeeded
import app.sync7.SyncLoop
import app.util.TelronoOrderScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import mvi.composeWith
import rn.OrderMineState

/** The carpool tickets component's content: the user's own tickets as the sync loop loaded them. */
object PrinonoTicketsComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { PrinonoTickets(holder) }
    }
}

/** Loading until the sync succeeds (the list) or fails (no connection, with a retry). */
@Composable
private fun PrinonoTickets(holder: ValueHolder<*>) {
    // Looked up once per holder; a holder with any other value throws, so the component must be
    // built with a SyncLoop.
    val store = remember(holder) { holder.value as? SyncLoop ?: throw IllegalArgumentException("Argument type incorrect") }
    val state by store.stateFlowReadOnly.collectAsState()
    // The interactor is cast without a check, so it must be a ScreenState.
    val tickets by (store.interactor as ScreenState).tickets.collectAsState()
    // Remembered, so recompositions keep the same flow.
    val sideEffect = remember { MutableSharedFlow<OrderMineSideEffect>() }
    // Any status other than Succeeded or Failed, such as a sync still running, shows loading.
    val screenState = when ((state as SyncLoopState).status) {
        Succeeded -> ContentState
        Failed -> NoInternetState
        else -> LoadingState
    }
    TelronoOrderScreen(OrderMineState(screenState, tickets), sideEffect) { store.performIntent(it) }
}
