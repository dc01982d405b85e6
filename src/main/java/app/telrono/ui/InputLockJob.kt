/*
 * Performs a guarded action on the list state. It acts only when mapController.h.a() is true,
 * isBusy holds false and count is above zero. It then passes owner to a_2.b and calls
 * mapController.b with PreventUserInput priority.
 */
package app.telrono.ui

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import app.listing.b
import t1.h
import uh0.a_2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.MutatePriority

class InputLockJob(
    private val mapController: LazyListState,
    private val isBusy: MutableState<Any?>,
    private val owner: FocusManager,
    private val count: MutableState<Any?>,
) {

    suspend fun run() {
        // The casts are unchecked, so a non-Boolean isBusy or a non-Number count throws
        // ClassCastException; a count of 0 or below skips both calls.
        if (mapController.h.a() && !(isBusy.value as Boolean) && (count.value as Number).toInt() > 0) {
            a_2.b(owner)
            mapController.b(MutatePriority.PreventUserInput, NoOpSuspendLambda(2, null) as suspend ScrollScope.() -> Unit)
        }
    }
}
