package ticket.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.unit.sp

/**
 * The ticket input fields' focus callback (one class for the fields' variants: the cash field's
 * [kind] 1, 4, 7 and the seats field's 2, 5, 8 all act the same): gaining focus selects the field
 * through [onSelect]; the focus flag is kept in [focused], and the floating label shrinks to 12 sp
 * while the field is focused or holds [text], else it is 16 sp.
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
        val isFocused = (state as FocusState).isFocused
        if (isFocused && focused.value != true) onSelect()
        (focused as MutableState<Any?>).value = isFocused
        (labelSize as MutableState<Any?>).value = if (isFocused || text.isNotEmpty()) 12.sp else 16.sp
    }
}

/** The seats field's focus callback: the same lambda group as [FocusChangeListener]. */
typealias SmoothQuadSegment = FocusChangeListener
