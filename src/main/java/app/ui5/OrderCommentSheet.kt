/*
 * Shows the order comment bottom sheet with a height fraction taken from SheetHeightMode: 0.4f
 * when its value is 0 and 0.8f for any other value, so 1 gives 0.8f. Intent.Init is sent when the
 * container shows, and the same exitHandler flow is given to both the container and the content.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.comment.CommentState
import app.sheet.SheetHeightMode
import kotlinx.coroutines.flow.SharedFlow

@Composable
internal fun OrderCommentBottomSheet(
    state: CommentState,
    performIntent: (Intent) -> Unit,
    exitHandler: SharedFlow<Unit>
) {
    val heightMode = rememberUpdatedState(SheetHeightMode.value)
    val height = remember(heightMode.value) {
        if (heightMode.value == 0) 0.4f else 0.8f
    }
    BottomSheetContainer(
        tag = "OrderCommentBottomSheetContainer",
        onShow = { performIntent(Intent.Init) },
        closeHandler = exitHandler
    ) {
        BottomSheetContent(
            height = height,
            state = state,
            performIntent = performIntent,
            exitHandler = exitHandler
        )
    }
}
