package app.callbacks

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Keyboard actions of the text rows; [kind] picks what the IME action does with [focusManager]:
 * 3 (the Next action) moves focus to the row below, 8 and 9 (the Done action) drop the focus.
 */
class ActionHandler(private val focusManager: FocusManager, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            3 -> focusManager.moveFocus(FocusDirection.Down)
            else -> focusManager.clearFocus(false)
        }
    }
}
