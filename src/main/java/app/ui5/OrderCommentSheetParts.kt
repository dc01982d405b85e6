package app.ui5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import app.bottomsheet.BottomSheet
import app.comment.CommentState
import app.telrono.ui.ExitHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The order comment sheet's frame: [onShow] runs each time the sheet is shown; the sheet hides once
 * [closeHandler] holds anything but false (its Done sets it), and hiding it by a swipe or back sets it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun BottomSheetContainer(
    tag: String,
    onShow: () -> Unit,
    closeHandler: SharedFlow<Unit>,
    content: @Composable ColumnScope.() -> Unit,
) {
    LaunchedEffect(Unit) { onShow() }
    val close = closeHandler as MutableSharedFlow<Any?>
    BottomSheet(tag, { close.tryEmit(true) }, close, content = content)
}

/**
 * The order comment sheet's body, [height] a fraction of the screen: the comment field of the sheet
 * bodies' group (kind 0), whose text goes to [performIntent] and whose Done sets [exitHandler].
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ColumnScope.BottomSheetContent(
    height: Float,
    state: CommentState,
    performIntent: (Intent) -> Unit,
    exitHandler: SharedFlow<Unit>,
) {
    app.telrono.ui3.BottomSheetContent(height, state, performIntent as (Any?) -> Any?, exitHandler as ExitHandler)
        .invoke(this, currentComposer, 0)
}
