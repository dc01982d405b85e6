package app.quantity

import androidx.compose.ui.focus.FocusRequester
import app.log.Logger2
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DelayedAction(private val focusRequester: FocusRequester) : (Any?, Any?) -> Any? {
    /** The form a LaunchedEffect block is built in (its completion is unused). */
    constructor(focusRequester: FocusRequester, completion: Any?) : this(focusRequester)

    /** Runs [run] as the effect's block: the scope is unused, the continuation resumes when it ends. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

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
