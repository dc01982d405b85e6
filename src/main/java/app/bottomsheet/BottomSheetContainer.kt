package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** A sheet that [onEndMoving]'s events close; [onStartMoving] runs once it is hidden. */
@Composable
fun BottomSheetContainer(
    debugTag: String,
    onStartMoving: () -> Unit,
    onEndMoving: MutableSharedFlow<Any?>,
    sheetContent: @Composable ColumnScope.() -> Unit,
) = BottomSheet(debugTag, onStartMoving, onEndMoving, content = sheetContent)

/** A sheet shown while [isActive] is true; [onClose] runs once it is hidden. */
@Composable
fun BottomSheetContainer(
    debugTag: String,
    onClose: () -> Unit,
    isActive: MutableStateFlow<Boolean>,
    sheetContent: @Composable ColumnScope.() -> Unit,
) = showBottomSheet(debugTag, onClose, isActive, content = sheetContent)

/**
 * A sheet shown while [showSheet] holds true; hiding it (a swipe, back or a false value) sets the
 * flow back to false and runs [onDismiss]. The sheet opens at full height whether or not
 * [skipPartiallyExpanded] is set: these sheets have no half-open stop.
 */
@Composable
fun showBottomSheet(
    tag: String,
    onDismiss: () -> Unit,
    showSheet: MutableStateFlow<Boolean>,
    skipPartiallyExpanded: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shown by showSheet.collectAsState()
    if (shown) {
        showBottomSheet(tag, { showSheet.value = false; onDismiss() }, content = content)
    }
}

