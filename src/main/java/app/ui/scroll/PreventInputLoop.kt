/*
 * Scrolls the list with user input blocked, using a PositionNetworkModelSerializer block. This
 * happens only when the list can scroll, kind is false and total is positive.
 */
package app.ui.scroll

import androidx.compose.runtime.MutableState
import app.compose.render.ScrollPriority
import app.input.NetworkClient
import app.util.ArgumentsChecker
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun LazyListState.PreventInputLoop(
    kind: MutableState<Boolean>,
    count: NetworkClient,
    total: MutableState<Int>,
) {
    if (scrollableState.canScroll() && !kind.value && total.value > 0) {
        // count is checked before the scroll starts.
        ArgumentsChecker.check(count)
        scroll(
            ScrollPriority.PreventUserInput,
            PositionNetworkModelSerializer(2, null),
        )
    }
}
