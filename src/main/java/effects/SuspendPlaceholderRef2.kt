package effects

import androidx.compose.ui.focus.FocusRequester
import functions.SuspendFunction2

/** The telrono address sheet's first-launch effect: focuses its field so the keyboard shows. */
class SuspendPlaceholderRef2(
    private val focusRequester: FocusRequester,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendFunction2 {
    /** Run as the effect's block (scope, continuation); focusing never suspends. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        focusRequester.requestFocus()
        return Unit
    }
}
