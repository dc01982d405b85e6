package app.telrono.ui

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import app.compose.render.p1_2
import app.listing.v_2
import app.listing.b
import t1.h
import uh0.a_2
import ui.focus.j_2

class InputLockJob(
    private val mapController: v_2,
    private val isBusy: MutableState<Any?>,
    private val owner: j_2,
    private val count: MutableState<Any?>,
) {

    suspend fun run() {
        // Input is locked only when h.a() is true, the job is not busy and count is positive.
        if (mapController.h.a() && !(isBusy.value as Boolean) && (count.value as Number).toInt() > 0) {
            a_2.b(owner)
            mapController.b(p1_2.PreventUserInput, NoOpSuspendLambda(2, null) as suspend ScrollScope.() -> Unit)
        }
    }
}
