/*
 * Builds the enter-code screen as a composable lambda. It takes a QrCodeViewModel from the
 * container, collects its state flow and shows EnterCodeContent inside a BottomSheet. The sheet is
 * wired to the view model's exit handler and exit callback.
 */
package app.order7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.bottomsheet.BottomSheet
import app.sessions.ScreenScope
import app.sessions.ViewModelContainer
import app.sync5.QrCodeViewModel
import app.ui3.AppTheme

/**
 * Both exitHandler and onExit must already be set when this composes; otherwise the non-null
 * assertions throw.
 */
val EnterCodeScreenContent: @Composable (ViewModelContainer, ScreenScope) -> Unit =
    { viewModelContainer, _ ->

        val viewModel = remember(viewModelContainer) {
            // The cast is remembered per container, so it runs again only when a different
            // container is passed in. Any other view model type throws.
            viewModelContainer.viewModel as? QrCodeViewModel
                ?: throw IllegalArgumentException("Argument type incorrect")
        }
        val screenState = viewModel.state.collectAsState()

        val events = viewModel.exitHandler!!
        val onDismiss = viewModel.onExit!!
        BottomSheet(
            "EnterCodeScreen",
            onDismiss,
            events,
            0L,
            androidx.compose.material.ModalBottomSheetDefaults.scrimColor,
            0f,
            false,
            false,
            false,
            null,
            null,
        ) {
            // Passes the most recently collected state value on each recomposition.
            EnterCodeContent(viewModel, screenState.value)
        }
    }
