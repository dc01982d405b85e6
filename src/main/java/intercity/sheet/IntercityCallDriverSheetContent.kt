/*
 * Shows the intercity call-driver bottom sheet, passing it the call-driver view model and that
 * model's currently collected state.
 */
package intercity.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import backstack.ComposeHeader
import backstack.ViewModelContainer
import app.bottomsheet.showBottomSheet
import intercity.IntercityCallDriverSheetContainer
import calldriver.CallDriverViewModel as IntercityCallDriverSheetInner

/**
 * The header is ignored, and the require check rejects a container holding any other type. A null
 * onExit or exitHandler throws before the sheet is shown.
 */
internal val IntercityCallDriverSheetContent: @Composable (ViewModelContainer, ComposeHeader) -> Unit =
    { viewModelContainer, _ ->
        val content = viewModelContainer.value
        require(content is IntercityCallDriverSheetInner) { "Argument type incorrect" }
        val state = content.stateFlowReadOnly.collectAsState()
        showBottomSheet("IntercityCallDriverSheetContainer", content.onExit!!, content.exitHandler!!) {
            IntercityCallDriverSheetContainer(content, state.value)
        }
    }
