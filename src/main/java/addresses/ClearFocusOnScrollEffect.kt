package addresses

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The saved-addresses list's effect, run each time its scrolling starts or stops: while the list
 * scrolls, the focused field (the search card) gives up its focus, which hides the keyboard.
 * It does not suspend, so it finishes in one call.
 */
class ClearFocusOnScrollEffect(
    private val listState: LazyListState,
    private val focusManager: FocusManager,
    private val completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (listState.isScrollInProgress) {
            focusManager.clearFocus(false)
        }
        return Unit
    }
}
