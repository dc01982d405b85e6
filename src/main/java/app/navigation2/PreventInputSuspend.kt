/*
 * Only when session.h.a() is true, isBusy is false and countState is above zero does it call
 * checkInputIsNillnToPrevent on the focus manager and then b on the LazyListState with
 * PreventUserInput and an empty block.
 */
package app.navigation2

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.h
import androidx.compose.runtime.MutableState
import app.util.checkInputIsNillnToPrevent
import app.listing.b
import t1.h
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager

class PreventInputSuspend(
    private val session: LazyListState,
    private val isBusy: MutableState<Boolean>,
    private val eventSource: FocusManager,
    private val countState: MutableState<Int>
) {
    suspend operator fun invoke() {
        // A countState of zero or below, or a set busy flag, skips both calls.
        val okToPrevent = session.h.a() &&
                !isBusy.value &&
                countState.value > 0
        if (okToPrevent) {
            checkInputIsNillnToPrevent(eventSource)
            // Takes over the scroll with the highest priority so that user input is blocked
            session.b(MutatePriority.PreventUserInput) { }
        }
    }
}
