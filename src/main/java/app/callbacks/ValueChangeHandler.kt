/*
 * Handles one value from an input in one of three ways chosen by kind. A Boolean either forwards
 * Proceed or sets the state to true. A g4.z_2 value is stored and reported only while its text
 * stays within a length limit: 40 characters for kind 1 and 50 otherwise.
 */
package app.callbacks

import b4.b
import g4.a

import app.entry.TextEntered
import app.ui5.OrderActionKt
import androidx.compose.runtime.MutableState

class ValueChangeHandler(
    val onSubmit: (Any?) -> Unit,
    val valueState: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val accepted = p1 as Boolean
                if (accepted) {
                    onSubmit.invoke(Proceed)
                } else {
                    valueState.value = true
                }
            }
            1 -> {
                val textFieldValue = p1 as g4.z_2
                val text = textFieldValue.a
                // The limit is inclusive: 40 characters are stored and sent as TextEntered, while
                // 41 are dropped, leaving valueState unchanged and onSubmit uncalled.
                if (text.b.length <= 40) {
                    valueState.value = textFieldValue
                    val textEntered = TextEntered(text.b)
                    onSubmit.invoke(textEntered)
                }
            }
            else -> {
                val textFieldValue2 = p1 as g4.z_2
                val text3 = textFieldValue2.a
                // The else case allows 50 characters and sends the plain string instead of a
                // TextEntered.
                if (text3.b.length <= 50) {
                    valueState.value = textFieldValue2
                    val text4 = text3.b
                    onSubmit.invoke(text4)
                }
            }
        }
    }
}
