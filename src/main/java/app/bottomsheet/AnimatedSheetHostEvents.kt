package app.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * [animatedSheetHost] driven by a screen's exit events: an event on [onDismiss] animates the
 * content out, and [onResult] runs once it is gone.
 */
@Composable
internal fun animatedSheetHost(
    visible: Boolean,
    onDismiss: MutableSharedFlow<Any?>,
    onResult: () -> Unit,
    content: @Composable () -> Unit,
) {
    val hideRequested = remember(onDismiss) { MutableStateFlow(false) }
    LaunchedEffect(onDismiss) { onDismiss.collect { hideRequested.value = true } }
    animatedSheetHost(visible = visible, state = hideRequested, bottomSheetHidden = onResult, content = content)
}

/** The same host under the names the order sheets pass: [exitHandler]'s events hide the sheet, [backPressHandler] runs once it is gone. */
@Composable
internal fun animatedSheetHost(
    showSheet: Boolean,
    exitHandler: kotlinx.coroutines.flow.SharedFlow<Any?>,
    backPressHandler: () -> Unit,
    content: @Composable () -> Unit,
) {
    val hideRequested = remember(exitHandler) { MutableStateFlow(false) }
    LaunchedEffect(exitHandler) { exitHandler.collect { hideRequested.value = true } }
    animatedSheetHost(visible = showSheet, state = hideRequested, bottomSheetHidden = backPressHandler, content = content)
}
