/*
 * Renders the ticket screen: it takes an ActionViewModel from the holder, observes its read-only
 * state and shows the ticket view in an animated sheet wired to the model's exit handler and exit
 * callback, both of which must be set.
 */
package app.prinono.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.animatedSheetHost
import app.exit.ActionViewModel

val PrinonoScreenContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit =
    { viewModelContainer, _ ->
        val store = remember(viewModelContainer) {
            // Remembered per holder, so the cast runs again only when the holder changes; any
            // other value type throws.
            viewModelContainer.value as? ActionViewModel
                ?: throw IllegalArgumentException("Argument type incorrect")
        }
        val state = store.stateFlowReadOnly.collectAsState()
        val eventBus = store.exitHandler!!
        val click = store.onExit!!
        animatedSheetHost(skipPartiallyExpanded = false, eventBus, null, null, click) {
            PrinonoTicketView(
                state = state.value,
                store = store
            )
        }
    }
