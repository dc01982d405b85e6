package app.config3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.ui5.ScreenContent
import app.viewmodel3.ViewModelAdapter

/**
 * Second argument is ignored. Throws IllegalArgumentException unless the holder holds a
 * ViewModelAdapter; exitHandler and onExit must be non-null.
 */
val ScreenComposable: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { viewModelContainer, _ ->
    val viewModel = viewModelContainer.value
    require(viewModel is ViewModelAdapter) { "Argument type incorrect" }
    val screenModel = viewModel.stateFlowReadOnly.collectAsState().value
    val intentHandler = remember(key1 = viewModel) { viewModel::performIntent }
    ScreenContent(screenModel as screenstate.ScreenState, intentHandler, viewModel.effectFlow, viewModel.exitHandler!!, viewModel.onExit!!, androidx.compose.runtime.currentComposer, 0)
}
