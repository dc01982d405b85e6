/*
 * Renders the cancelled-haggle screen as a bottom sheet: it takes the screen model out of its
 * holder, checks the model's type, and passes the model's exit callbacks and a grid body to
 * showBottomSheet.
 */
package app.config.primary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.showBottomSheet
import app.haggle.HaggleCancelledScreenModel

val HaggleCancelledContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit =
    { viewModelContainer, _ ->
        val viewModel = remember(viewModelContainer) {
            val value = viewModelContainer.value
            if (value !is HaggleCancelledScreenModel) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            value
        }

        showBottomSheet(
            "HaggleCancelledScreen",
            viewModel.onExit!!,
            viewModel.exitHandler!!,
        ) {
            HaggleCancelledGrid(viewModel = viewModel)
        }
    }
