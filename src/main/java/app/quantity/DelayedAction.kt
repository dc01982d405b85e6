package app.quantity

import ui.focus.FocusRequester
import app.log.Logger2
import kotlinx.coroutines.delay
import support.TypedHolder

class DelayedAction(private val focusRequester: FocusRequester) {
    suspend fun run() {
        // Cancellation during the 300 ms wait is caught here too, so it logs and clears.
        try {
            delay(300)
            FocusRequester.requestFocus(focusRequester)
        } catch (_: Exception) {
            Logger2.d()
            TypedHolder.broadcastClear()
        }

    }
}
