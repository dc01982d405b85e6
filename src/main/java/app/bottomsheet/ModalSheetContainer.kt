package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's modal bottom sheet ([BottomSheet]) under the name the ticket cancel sheet calls it by. */
@Composable
fun ModalSheetContainer(
    tag: String,
    exit: () -> Unit,
    exitHandler: MutableSharedFlow<Any?>,
    content: @Composable ColumnScope.() -> Unit,
) = BottomSheet(tag = tag, exit = exit, exitHandler = exitHandler, content = content)
