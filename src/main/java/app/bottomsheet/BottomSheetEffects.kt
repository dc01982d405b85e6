package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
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

/**
 * The sheet form the change-profile sheet calls: [onNavigationEvent] hides it, [keyEvent] runs once it is
 * gone, [content] is the compiled composable lambda (column scope, composer, changed flags).
 */
@Composable
fun showBottomSheet(testTag: String, onNavigationEvent: MutableSharedFlow<Any?>, keyEvent: () -> Unit, content: ComposableLambda) {
    showBottomSheet(testTag, keyEvent, onNavigationEvent) { content(this, currentComposer, 0) }
}
