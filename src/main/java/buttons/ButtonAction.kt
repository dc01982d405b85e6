package buttons

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import functions.Action1

/**
 * Submit click of a form (R8 lambda group; kind 0 the review form, kind 2 the profile form): hides the
 * keyboard, clears the focus and hands the form's [state] on to [callback]. Kind 29, the shared
 * screen parts' primary button, has no form: it hands on an [app.compose.ScreenClick] of its kind.
 */
class ButtonAction(
    private val keyboard: SoftwareKeyboardController?,
    private val focus: FocusManager?,
    private val state: Any?,
    private val callback: Action1,
    private val kind: Int
) : () -> Unit {
    constructor(kind: Int, callback: (Any?) -> Any?) :
        this(null, null, app.compose.ScreenClick(kind), object : Action1 { override fun invoke(p1: Any?): Any? = callback(p1) }, kind)

    override fun invoke() {
        keyboard?.hide()
        focus?.clearFocus(true)
        when (kind) {
            else -> callback(state)
        }
    }
}
