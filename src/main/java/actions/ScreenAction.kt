package actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import functions.Action1
import java.util.concurrent.ExecutorService

/**
 * Click action of the ride screens (R8 lambda group). Kind 4 (booking submit): hides the keyboard,
 * clears the focus and calls [callback]. Kind 7 (capture button): hands the photo state's current
 * value to [callback] on the capture executor.
 */
class ScreenAction private constructor(
    private val kind: Int,
    private val keyboard: SoftwareKeyboardController?,
    private val focus: FocusManager?,
    private val executor: ExecutorService?,
    private val photoState: MutableState<Any?>?,
    private val callback: Action1
) : () -> Unit {
    constructor(keyboard: SoftwareKeyboardController?, callback: Action1, focus: FocusManager, kind: Int) :
        this(kind, keyboard, focus, null, null, callback)

    constructor(executor: ExecutorService, callback: Action1, photoState: MutableState<Any?>, kind: Int) :
        this(kind, null, null, executor, photoState, callback)

    override fun invoke() {
        when (kind) {
            7 -> executor!!.execute { callback(photoState!!.value) }
            else -> {
                keyboard?.hide()
                focus?.clearFocus(true)
                callback(Unit)
            }
        }
    }
}
