/*
 * Waits, then calls the list state's f with the last message's index and offset 0. It does nothing
 * when messages are null.
 */
package app.ui.stats

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.f
import values.RegistrationUiState
import values.ListChanged as ScrollToBottom
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

suspend fun scrollToLastItem(
    event: ScrollToBottom,
    regState: RegistrationUiState,
    layout: LazyListState,
    context: Context
) {
    val itemsCount = regState.messages?.size ?: return
    // An empty list gives -1, which the check below skips.
    val targetIndex = itemsCount - 1
    if (targetIndex >= 0) {
        // The 200 ms delay followed by yield lets other coroutines run before the call.
        delay(200)
        yield()
        layout.f(targetIndex, 0)
    }
}
