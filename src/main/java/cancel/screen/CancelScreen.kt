/*
 * Renders the order cancel screen from a held view model. It checks once per holder that the held
 * value is a LayoutWrapper. It then collects that value's state flow and passes the state, an
 * intent bridge and both exit handlers to OrderCancelScreen.
 */
package cancel.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.layout.LayoutWrapper
import app.ui5.OrderCancelScreen
import ordercancel.OrderCancelState

/**
 * Базовый экран отмены заказа.
 */
val CancelScreen: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { viewModelContainer, _ ->
    val viewModel = remember(viewModelContainer) {
        val value = viewModelContainer.value
        // Any other held type fails with IllegalArgumentException; remember reruns the check only
        // when the holder changes.
        require(value is LayoutWrapper) { "Argument type incorrect" }
        value
    }
    val viewState by viewModel.stateFlowReadOnly.collectAsState()
    val bridge = remember(viewModel) { viewModel::performIntent }
    OrderCancelScreen(
        state = viewState as OrderCancelState,
        performIntent = bridge,
        exitHandler = viewModel.exitHandler!!,
        exit = viewModel.onExit!!,
    )
}
