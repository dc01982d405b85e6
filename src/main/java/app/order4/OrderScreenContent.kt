/*
 * Renders OptionsSheet for a back-stack entry from its view model's collected state, intent
 * handler and exit callbacks.
 */
package app.order4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import options.OptionsViewModel
import optionssheet.OptionsSheet
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder

internal val OrderScreenContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { vctx, _ ->
    val viewModel = remember(vctx) {
        // Keyed on the holder, so the type check reruns only when a new holder arrives; a wrong
        // type throws.
        val value = vctx.value
        require(value is OptionsViewModel) { "Argument type incorrect" }
        value
    }
    val uiState = viewModel.state.collectAsState().value
    val onIntent = viewModel::performIntent
    val exitHandler = viewModel.exitHandler!!
    val onExit = viewModel.onExit!!
    OptionsSheet(
        uiState = uiState,
        onIntent = onIntent,
        exitHandler = exitHandler,
        onExit = onExit)
}
