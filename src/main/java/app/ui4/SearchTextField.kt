package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A search line: edits [value], the cursor put at [selection] (the end of the text when null) when
 * it changes and then moved by the user, and reports each edit's text to [onValueChange]. A [value]
 * other than the edited text puts the cursor at its end. [disabled] blocks it, [readOnly] keeps the text.
 */
@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    selection: TextRange?,
    readOnly: Boolean,
    disabled: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    visualTransformation: VisualTransformation?,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    interactionSource: MutableInteractionSource?,
    cursorBrush: Brush,
    placeholder: (@Composable () -> Unit)?,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
) {
    var editedValue by remember(selection) { mutableStateOf(TextFieldValue(value, selection ?: TextRange(value.length))) }
    val fieldValue = if (editedValue.text == value) editedValue else TextFieldValue(value, TextRange(value.length))
    BasicTextField(
        value = fieldValue,
        onValueChange = { editedValue = it; onValueChange(it.text) },
        modifier = modifier,
        enabled = !disabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        onTextLayout = onTextLayout ?: {},
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            if (value.isEmpty() && placeholder != null) placeholder()
            decorationBox(innerTextField)
        },
    )
}
