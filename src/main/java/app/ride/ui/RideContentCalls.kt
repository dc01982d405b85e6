package app.ride.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.ui5.ScreenState
import functions.Action1
import service.ServiceStatus

/**
 * A screen's submit button: RideContentRenderer's variant 0 with the screen's state (a state that is
 * not already a [ServiceStatus] is submittable as its [ScreenState.canSubmit] says), the keyboard, the
 * focus and the intent handler.
 */
@Composable
fun RideContentRenderer(
    postTypeAction: Any?,
    dataAdapter: SoftwareKeyboardController?,
    uiComponents: FocusManager,
    onInputChange: (Any?) -> Any?,
) {
    val status = postTypeAction as? ServiceStatus ?: ServiceStatus((postTypeAction as? ScreenState)?.canSubmit ?: true)
    val callback = object : Action1 {
        override fun invoke(p1: Any?): Any? = onInputChange(p1)
    }
    RideContentRenderer(status, dataAdapter, uiComponents, callback, 0).invoke(currentComposer, 0)
}
