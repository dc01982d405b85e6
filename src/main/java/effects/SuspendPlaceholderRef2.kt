package effects

import androidx.compose.ui.focus.FocusRequester
import functions.SuspendFunction2
import kotlin.coroutines.Continuation

/**
 * The address sheet's first-launch effect: focuses the field [focusRequester] is attached to, so
 * the keyboard comes up. The continuation argument is the compiled form's and is not used.
 */
class SuspendPlaceholderRef2(
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        focusRequester.requestFocus()
        return Unit
    }
}
