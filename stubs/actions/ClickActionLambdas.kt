// The R8 lambda group the compiled text field builds under the click-action name (actions.ClickAction
// with a kind): kind 5 clears the field's "just focused" flag, run as a SideEffect.
package actions

import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
fun ClickAction(state: MutableState<*>, kind: Int): () -> Unit = {
    when (kind) {
        5 -> (state as MutableState<Any?>).value = false
    }
}
