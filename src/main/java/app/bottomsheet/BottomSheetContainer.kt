package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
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
