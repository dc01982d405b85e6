package order

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.flow2.OrderScreenViewModel
import app.map.state.MapState
import app.ui5.DrawerHost

/**
 * The main (order) screen: the map under its side menu with the sheets the screen holds over it,
 * drawn from the order screen's store; the renderer draws the held sheets.
 */
internal val OrderScreenContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { viewModelContainer, renderer ->
    val viewModel = remember(viewModelContainer) {
        viewModelContainer.value as? OrderScreenViewModel ?: throw IllegalArgumentException("Argument type incorrect")
    }
    val state = viewModel.stateFlowReadOnly.collectAsState().value as MapState
    // The map reads its side effects through this function: the store's effect flow.
    val effects: () -> Any = remember(viewModel) { { viewModel.eventsFlow } }
    @Suppress("UNCHECKED_CAST")
    DrawerHost(state, effects as () -> Unit, renderer, remember(viewModel) { { it: Any -> viewModel.performIntent(it) } })
}

/** The order screen's content, as its screen factory hands it to the router. */
object OrderDefaults {
    @JvmField
    val config: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = OrderScreenContent
}
