package sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.bottomsheet.showBottomSheet
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A modal bottom sheet tagged [title] that shows [content]; it hides when [exitHandler] emits and
 * calls [exit] once it is gone (the app's showBottomSheet under the name the Prinono sheets use).
 */
@Composable
fun ModalSheetContainer(title: String, exit: () -> Unit, exitHandler: MutableSharedFlow<Any?>, content: @Composable ColumnScope.() -> Unit) =
    showBottomSheet(title, exit, exitHandler, content)
