/*
 * Renders the booking details bottom sheet. It takes an AccountViewModel from the holder, collects
 * its state, and draws BookingDetailsScreen inside BottomSheet, sending user intents to
 * performIntent.
 */
package app.booking2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.account.AccountViewModel
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.BottomSheet
import app.ui3.AppTheme

val BookingDetailsContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { viewModelContainer, _ ->
    // The view model is resolved from the container once per container
    val viewModel = remember(viewModelContainer) {
        // Any other value type throws, so the holder must contain an AccountViewModel.
        viewModelContainer.value as? AccountViewModel
            ?: throw IllegalArgumentException("Argument type incorrect")
    }
    val state = viewModel.stateFlowReadOnly.collectAsState()

    BottomSheet(
        "BookingDetailsScreen",
        viewModel.onExit!!,
        viewModel.exitHandler!!,
        0L,
        AppTheme.sheetColor,
        0.0f,
        false,
        false,
        true,
        265.dp,
        null,
    ) {
        // The collected state is cast to BookingDetailsState, and any other state type throws
        // here; each new emission recomposes the screen.
        ui.BookingDetailsScreenKt.BookingDetailsScreen(state.value as bookingdetails.BookingDetailsState, viewModel::performIntent, androidx.compose.runtime.currentComposer, 0)
    }
}
