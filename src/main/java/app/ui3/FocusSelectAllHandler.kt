/*
 * Reacts to focus changes of a text field. Kinds 0 and 1 behave the same: when focusState.b() is
 * true, they rebuild the text value with na_2.b at the text's length and set the flag. Any other
 * kind switches the text size between 12 and 16 and updates the flag in both directions.
 */
package app.ui3

import androidx.compose.runtime.c
import app.ui4.na_2
import app.ui4.wf_2
import g4.z_2
import fenralia.ComposeHelpers
import ui.focus.b
import androidx.compose.runtime.a
import androidx.compose.ui.focus.FocusState
import androidx.compose.runtime.MutableState

/**
 * For kinds 0 and 1, textState must hold a z_2 or the cast throws; any other kind passes textState
 * to ComposeHelpers.setTextUnit.
 */
class FocusSelectAllHandler(val textState: MutableState<Any?>, val focusedState: MutableState<Boolean>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val focusState = p1 as FocusState
        when (kind) {
            0 -> {
                // On focus the cursor is placed at the end of the text.
                if (focusState.b()) {
                    val text = (textState.value as z_2).text
                    val value = textState.value as z_2
                    val selection = na_2.b(text.length, text.length)
                    // For a text of length 6, na_2.b(6, 6) is passed.
                    textState.value = g4.TextFieldValueOps.a(value, null, selection, 5)
                    // Kinds 0 and 1 never reset focusedState to false, so it stays true after the
                    // first focus.
                    focusedState.value = true
                }
                return Unit
            }
            1 -> {
                if (focusState.b()) {
                    val text = (textState.value as z_2).text
                    val value = textState.value as z_2
                    val selection = na_2.b(text.length, text.length)
                    textState.value = g4.TextFieldValueOps.a(value, null, selection, 5)
                    focusedState.value = true
                }
                return Unit
            }
            else -> {
                // Focused fields use the smaller text size.
                if (focusState.b()) {
                    ComposeHelpers.setTextUnit(wf_2.c(12), textState)
                    focusedState.value = true
                } else {
                    ComposeHelpers.setTextUnit(wf_2.c(16), textState)
                    // Only this kind clears the flag when focusState.b() is false.
                    focusedState.value = false
                }
                return Unit
            }
        }
    }

}
