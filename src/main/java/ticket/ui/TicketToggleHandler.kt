/*
 * Reacts to a FocusState by storing p0.b() in visibleState on every call. It then writes either
 * TextUnits.sp(12) or TextUnits.sp(16) into checkedState and sometimes calls onToggle.
 */
package ticket.ui

import callbacks.ClickAction
import callbacks.IntentHandler
import components.TextUnits
import fenralia.ComposeHelpers
import app.text.StringSplitter
import ui.focus.a
import ui.focus.b
import androidx.compose.runtime.a
import androidx.compose.ui.focus.FocusState
import androidx.compose.runtime.MutableState

class TicketToggleHandler(
    val checkedState: MutableState<*>,
    val label: String,
    val onToggle: ClickAction,
    val visibleState: MutableState<Boolean>,
    val variant: Int,
) : (FocusState) -> Unit {

    /**
     * Takes onToggle before label and always fixes variant to 3.
     */
    constructor(
        checkedState: MutableState<*>,
        onToggle: ClickAction,
        label: String,
        visibleState: MutableState<Boolean>,
    ) : this(checkedState, label, onToggle, visibleState, 3)

    override fun invoke(p0: FocusState) {
        visibleState.value = p0.b()
        // Variant 3 reacts to both focus flags when switching to the small size.
        if (variant == 3) {
            if (p0.b() || p0.a()) {
                ComposeHelpers.setLongStateValue(TextUnits.sp(12), checkedState)
                onToggle.invoke()
            } else if (!p0.b() && StringSplitter.isBlank(label)) {
                ComposeHelpers.setLongStateValue(TextUnits.sp(16), checkedState)
            }
            return
        }
        // Worked case for variants other than 3: with p0.b() false, p0.a() true and
        // StringSplitter.isBlank(label) true, sp(16) is stored and onToggle is still called.
        // Variant 3 with the same input stores sp(12) instead.
        if (p0.b()) {
            ComposeHelpers.setLongStateValue(TextUnits.sp(12), checkedState)
        } else if (!p0.b() && StringSplitter.isBlank(label)) {
            ComposeHelpers.setLongStateValue(TextUnits.sp(16), checkedState)
        }
        if (p0.b() || p0.a()) {
            onToggle.invoke()
        }
    }
}
