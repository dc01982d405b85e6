package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The sheet form the stores' content calls: each effect the store emits on [effectFlow] hides the
 * sheet, and [onDismiss] runs once it is gone.
 */
@Composable
fun showBottomSheet(
    tag: String,
    effectFlow: SharedFlow<*>,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val hideEvents = remember(effectFlow) { MutableSharedFlow<Any?>(extraBufferCapacity = 1) }
    LaunchedEffect(effectFlow) { effectFlow.collect { hideEvents.emit(it) } }
    showBottomSheet(tag, onDismiss, hideEvents, content)
}
