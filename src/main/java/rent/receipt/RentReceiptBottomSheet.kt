/*
 * Shows the rent receipt inside a bottom sheet and collects the view model's state so the content
 * recomposes on changes. The view model's sheetState and onDismiss must be non-null by composition
 * time, since they are force-unwrapped.
 */
package rent.receipt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.backstack.ComponentRenderer
import backstack.ViewModelContainer
import app.bottomsheet.showBottomSheet
import receiptsheet.ReceiptSheetViewModel

internal val RentReceiptBottomSheet: @Composable (ViewModelContainer, ComponentRenderer) -> Unit =
    { viewModelContainer, _ ->
        val viewModel = viewModelContainer.value
        if (viewModel !is ReceiptSheetViewModel) {
            // Any other view model type fails immediately instead of rendering.
            throw IllegalArgumentException("Argument type incorrect")
        }

        val state = viewModel.state.collectAsState()

        showBottomSheet(
            title = "RentReceiptBottomSheet",
            exitEvents = viewModel.sheetState!!,
            bottomSheetHidden = viewModel.onDismiss!!,
        ) {
            // Receives the latest state value on each recomposition.
            RentReceiptScreen(
                viewModel = viewModel,
                state = state.value,
            )
        }
    }
