package app.quantity

import androidx.compose.ui.focus.FocusRequester
import app.log.Logger2
import kotlinx.coroutines.delay

class DelayedAction(private val focusRequester: FocusRequester) {
    suspend fun run() {
        // Cancellation during the 300 ms wait is caught here too, so it logs and clears.
        try {
            delay(300)
            focusRequester.requestFocus()
        } catch (_: Exception) {
            Logger2.d()
            Logger2.clearLogs()
        }

    }
}
