package app.navigation8

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.gestures.ScrollScope
import app.util.clearFocus
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.lazy.LazyListState

/**
 * Blocks input only while the list scrolls, not busy and at least one item exists; focus is cleared first.
 */
suspend fun inputBlockJob(task: LazyListState, isBusy: MutableState<Boolean>, menu: FocusManager, itemCount: MutableState<Int>) {
    if (task.isScrollInProgress && !isBusy.value && itemCount.value > 0) {
        clearFocus(menu)
        task.scroll(MutatePriority.PreventUserInput, StateSuspendLambda(2, null) as suspend ScrollScope.() -> Unit)
    }
}
