/*
 * Renders the cancel sheet for a view model taken from a ValueHolder. It requires a Client2,
 * collects its read-only state flow as Compose state, and hands that state, the intent handler,
 * the event flow and both exit callbacks to CancelSheet.
 */
package app.flow3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.prinono.CancelSheet
import mm.SessionState
import sync.Client2

internal val PrinonoScreen: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit =
    { viewModelContainer, _ ->
        val viewModel = viewModelContainer.value

        if (viewModel !is Client2) {
            // Any other value fails composition here. The later !! on exitHandler and onExit also
            // throw if either is null.
            throw IllegalArgumentException("Argument type incorrect")
        }
        val state = viewModel.stateFlowReadOnly.collectAsState().value
        CancelSheet(
            state = state as SessionState,
            performIntent = viewModel::performIntent,
            effectFlow = viewModel.eventsFlow as wi0.y0_2<Any?>,
            exitHandler = viewModel.exitHandler!!,
            exit = viewModel.onExit!!
        )
    }
