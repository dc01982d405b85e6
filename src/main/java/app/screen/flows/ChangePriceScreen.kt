/*
 * Shows the change-price bottom sheet for a ChangePriceStore taken from the value holder, and
 * recomposes whenever the store's state flow emits. The store's onExit and exitHandler go to
 * showBottomSheet, and the sheet body receives both the store and the latest state.
 */
package app.screen.flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.showBottomSheet
import app.compose3.ComposableFunction
import app.screen.change.ChangePriceStore

object ChangePriceScreen : ComposableFunction {
    @Composable
    override fun Content(
        viewModelContainer: ValueHolder<*>,
        componentRenderer: ComponentRenderer
    ) {
        // Keyed on the container, so the cast runs again only when a different holder arrives; a
        // holder of any other type throws.
        val viewModel = remember(viewModelContainer) {
            viewModelContainer.value as? ChangePriceStore
                ?: throw IllegalArgumentException("Argument type incorrect")
        }
        val state by viewModel.stateFlowReadOnly.collectAsState()
        // Both values are non-null asserted, so a store missing either one makes composition
        // throw.
        val backstack = viewModel.onExit!!
        val callback = viewModel.exitHandler!!

        showBottomSheet(
            id = "HaggleChangePriceScreen",
            backstack = backstack,
            callback = callback
        ) {
            ChangePriceSheetContent(viewModel, state)
        }
    }
}
