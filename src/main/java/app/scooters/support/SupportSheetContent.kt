/*
 * Takes a SupportSheetViewModel out of a holder and shows it as a bottom sheet, with hiding and
 * exit events taken from that model. Each intent from the content goes back to performIntent. A
 * null onExit or sheetState throws NullPointerException.
 */
package app.scooters.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.showBottomSheet
import app.scooters.supportsheet.SupportSheetViewModel
import app.ui4.SupportContent
import androidx.compose.runtime.*

internal val SupportSheetContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit =
    { viewModelContainer, _ ->
        val viewModel = remember(viewModelContainer) {
            // This is remembered per holder, so the check runs again only when a different holder
            // arrives. Any other value type throws IllegalArgumentException.
            val value = viewModelContainer.value
            if (value !is SupportSheetViewModel) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            value
        }
        viewModel.visible.collectAsState()
        showBottomSheet(
            title = "ScootersSupportBottomSheet",
            bottomSheetHidden = viewModel.onExit!!,
            exitEvents = viewModel.sheetState!!,
            content = {
                SupportContent { viewModel.performIntent(it) }
            }
        )
    }
