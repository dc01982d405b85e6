package app.focus

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.focus.FocusManager

/** Kind 1: when the field's effect leaves the composition, the focus it held is cleared. */
class FocusDisposable(private val focusManager: FocusManager, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        focusManager.clearFocus()
    }
}
