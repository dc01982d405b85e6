package ticket.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.ui4.ConfiguratorLoader
import fenralia.ComposeHelpers

/**
 * The ticket input fields' focus callback (one class for the fields' variants: the cash field's
 * [kind] 1, 4, 7 and the seats field's 2, 5, 8 all act the same): gaining focus selects the field
 * through [onSelect]; the focus flag is kept in [focused], and the floating label shrinks to 12 sp
 * on focus and grows back to 16 sp when focus leaves a blank field (as the form fields' focus
 * lambda in app.json.DispatchingLambda does).
 */
class FocusChangeListener(
    private val labelSize: MutableState<*>,
    private val text: String,
    private val onSelect: () -> Any?,
    private val focused: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?) {
        val focusState = state as FocusState
        val isFocused = focusState.isFocused
        if (isFocused && focused.value != true) onSelect()
        (focused as MutableState<Any?>).value = isFocused
        if (isFocused || focusState.hasFocus) {
            ComposeHelpers.setLongStateValue(ConfiguratorLoader.packInt(12), labelSize)
        } else if (text.isBlank()) {
            ComposeHelpers.setLongStateValue(ConfiguratorLoader.packInt(16), labelSize)
        }
    }
}

/** The seats field's focus callback: the same lambda group as [FocusChangeListener]. */
typealias SmoothQuadSegment = FocusChangeListener
