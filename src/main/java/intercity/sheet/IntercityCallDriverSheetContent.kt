package intercity.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import backstack.ComposeHeader
import backstack.ViewModelContainer
import bottomsheet.showBottomSheet
import intercity.IntercityCallDriverSheetContainer
import intercity.IntercityCallDriverSheetInner

/**
 * Throws unless the container holds an IntercityCallDriverSheetInner whose onExit and exitHandler
 * are both set; the sheet shows its latest collected state.
 */
internal val IntercityCallDriverSheetContent: @Composable (ViewModelContainer, ComposeHeader) -> Unit =
    { viewModelContainer, _ ->
        val content = viewModelContainer.content
        require(content is IntercityCallDriverSheetInner) { "Argument type incorrect" }
        val state = content.stateFlowReadOnly.collectAsState()
        showBottomSheet("IntercityCallDriverSheetContainer", content.onExit!!, content.exitHandler!!) {
            IntercityCallDriverSheetContainer(content, state.value)
        }
    }
