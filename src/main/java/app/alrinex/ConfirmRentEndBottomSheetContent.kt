/*
 * Renders the confirm-rent-end bottom sheet for a RentPresenter held in the value holder. The
 * presenter's state flow is collected as Compose state and passed to the UI, and a swipe sends an
 * intent back to the presenter. The presenter's exitHandler and onExit must be set before
 * composition, or the !! operators throw.
 */
package app.alrinex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.showBottomSheet
import app.items.RentPresenter

internal val ConfirmRentEndBottomSheetContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit =
    { viewModelContainer, _ ->
        val viewModel = remember(viewModelContainer) {
            val value = viewModelContainer.viewModel
            // The presenter is resolved once per holder through remember, and any other view model
            // type fails fast with IllegalArgumentException.
            if (value !is RentPresenter) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            value
        }
        val state = viewModel.stateFlowReadOnly.collectAsState()

        showBottomSheet(
            title = "ConfirmRentEndBottomSheet",
            exitEvents = viewModel.exitHandler!!,
            bottomSheetHidden = viewModel.onExit!!,
            content = {
                ConfirmRentEndBottomSheetUI(
                    state = state.value,
                    onSwipe = {
                        viewModel.performIntent(ConfirmRentEndBottomSheetEvents.Action.StartRent)
                    }
                )
            },
        )
    }
