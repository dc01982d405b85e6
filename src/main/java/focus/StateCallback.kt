package focus

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import app.ui3.AppTheme

/** Focus callbacks (R8 lambda group): [kind] 4 colours a field's border with the accent while it has focus, the divider otherwise. */
class StateCallback(private val state: MutableState<*>, private val kind: Int) : (FocusState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(focus: FocusState) {
        when (kind) {
            4 -> (state as MutableState<Any?>).value =
                Color((if (focus.isFocused) AppTheme.colorAccent else AppTheme.colorDivider()).toULong())
            else -> throw IllegalStateException("StateCallback: no body for kind $kind")
        }
    }
}
