/*
 * Composable screen that shows order progress inside an animated bottom sheet. It takes the view
 * model from the holder, collects its read-only state flow for the content, and gives the sheet
 * host the view model's exit handler and onExit, so the view model drives showing and hiding.
 */
package order.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.animatedSheetHost
import order.progress.OrderProgressContent
import sheet.SheetViewModel as OrderProgressViewModel
import kotlinx.coroutines.flow.MutableStateFlow

val OrderScreen: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { viewModelContainer, _ ->
    // Контейнер обязан хранить OrderProgressViewModel
    val viewModel = remember(viewModelContainer) {
        val value = viewModelContainer.value
        // Any other value type throws here instead of rendering.
        if (value !is OrderProgressViewModel) {
            throw IllegalArgumentException("Argument type incorrect")
        }
        value
    }
    val viewState by viewModel.stateFlowReadOnly.collectAsState()
    @Suppress("UNCHECKED_CAST")
    animatedSheetHost(
        state = viewModel.exitHandler!! as MutableStateFlow<Boolean>,
        bottomSheetHidden = viewModel.onExit!!,
        content = { OrderProgressContent(viewModel, viewState) },
    )
}
