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
