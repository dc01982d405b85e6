/*
 * Composable entry for the intercity comment sheet: it takes the PhotoSyncViewModel out of the
 * holder, collects its state flow and shows a bottom sheet whose content is redrawn with each new
 * state.
 */
package intercity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.backstack.CompositeContainer
import app.backstack.ValueHolder
import app.sync2.PhotoSyncViewModel
import app.bottomsheet.showBottomSheet

/**
 * Throws IllegalArgumentException if the holder does not contain a PhotoSyncViewModel, and
 * NullPointerException if its exitHandler or onExit is null.
 */
val CommentSheetContainer: @Composable (ValueHolder<*>, CompositeContainer) -> Unit =
    { viewModelContainer, compositeContainer ->
        val viewModel = viewModelContainer.value as? PhotoSyncViewModel
            ?: throw IllegalArgumentException("Argument type incorrect")

        val viewState by viewModel.stateFlow.collectAsState()
        val sheetState = viewModel.exitHandler!!
        val draftClickAction = viewModel.onExit!!

        showBottomSheet(
            "IntercityTicketCommentSheetContainer",
            draftClickAction,
            sheetState
        ) {
            CommentSheetContent(compositeContainer, viewModel, viewState)
        }
    }
