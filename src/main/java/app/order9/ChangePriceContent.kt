/*
 * Renders the price-change bottom sheet. It pulls a ChangePriceStore out of the holder once per
 * holder, collects the store's state and shows the haggle change-price screen, which is wired to
 * the store's intents and its two exit callbacks.
 */
package app.order9

import app.bottomsheet.showBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.screen.change.ChangePriceStore as ChangePriceViewModel

val ChangePriceContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { viewModelContainer, _ ->
    val viewModel = remember(viewModelContainer) {
        val viewModel = viewModelContainer.value
        // Any other type throws IllegalArgumentException on the first composition with that
        // holder.
        require(viewModel is ChangePriceViewModel) { "Argument type incorrect" }
        viewModel
    }
    val state = viewModel.stateFlowReadOnly.collectAsState()
    showBottomSheet("ChangePriceScreen", viewModel.onExit!!, viewModel.exitHandler!!) { ui.HaggleChangePriceScreenKt.HaggleChangePriceScreen(state.value as app.order.change.State, viewModel::performIntent, androidx.compose.runtime.currentComposer, 0) }
}
