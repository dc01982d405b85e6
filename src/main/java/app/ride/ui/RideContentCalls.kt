package app.ride.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.ui5.ScreenState
import functions.Action1

/** The ticket editor's submit button: RideContentRenderer's variant 0 with the state, keyboard, focus and intent handler. */
@Composable
fun RideContentRenderer(
    state: ScreenState,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    intent: (Any?) -> Any?,
) {
    val callback = object : Action1 {
        override fun invoke(p1: Any?): Any? = intent(p1)
    }
    RideContentRenderer(state, keyboardController, focusManager, callback, 0).invoke(currentComposer, 0)
}
