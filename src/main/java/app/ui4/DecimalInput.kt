package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.phone4.PhoneState

/**
 * The field's first value: empty, the cursor at 0. [maxLength] is the longest text the caller
 * expects; the screen's store caps the digits it keeps.
 */
@Suppress("UNUSED_PARAMETER")
fun initialInputValue(maxLength: Int): TextFieldValue = TextFieldValue("", TextRange(0))

/**
 * A digits-only text field: keeps what is typed in [inputValue], sends each change as a
 * [PhoneState] through [intent], shows [value] as its hint while empty, tracks its focus in
 * [isFocused] and clears focus on the keyboard's Done.
 */
@Composable
fun DecimalInput(
    value: String?,
    intent: (Any) -> Unit,
    focusManager: FocusManager,
    isFocused: MutableState<Boolean>,
    inputValue: MutableState<TextFieldValue>,
) {
    Box(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        if (inputValue.value.text.isEmpty() && !value.isNullOrEmpty()) {
            Text(value, color = Color.Gray)
        }
        BasicTextField(
            value = inputValue.value,
            onValueChange = { changed ->
                val digits = changed.text.filter { it.isDigit() }
                val start = changed.text.take(changed.selection.start).count { it.isDigit() }
                val end = changed.text.take(changed.selection.end).count { it.isDigit() }
                inputValue.value = changed.copy(text = digits, selection = TextRange(start, end))
                intent(PhoneState(digits))
            },
            modifier = Modifier.fillMaxWidth().onFocusChanged { isFocused.value = it.isFocused },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        )
    }
}
