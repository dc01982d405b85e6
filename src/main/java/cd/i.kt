package cd

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.unit.sp

/**
 * Focus lambdas R8 grouped under one class. Kind 2 is the profile phone field's: [focused] holds
 * whether it has focus, and [labelSize] the label's text size, 12 sp while focused and 16 sp
 * otherwise (the label floats above the text).
 */
class i(private val labelSize: MutableState<Any?>, private val focused: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val hasFocus = (state as FocusState).isFocused
        focused.value = hasFocus
        labelSize.value = if (hasFocus) 12.sp else 16.sp
        return Unit
    }
}
