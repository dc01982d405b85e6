package app.ui4

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A one-field text input: [fieldValue] holds the text with its cursor; every edit goes to
 * [onTextFieldValueChange], and a changed text also to [onValueChange] (the text alone).
 */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    fieldValue: TextFieldValue,
    enabled: Boolean,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextFieldValueChange: (TextFieldValue) -> Unit = {},
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) {
    BasicTextField(
        value = fieldValue,
        onValueChange = {
            onTextFieldValueChange(it)
            if (it.text != value) onValueChange(it.text)
        },
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        decorationBox = decorationBox,
    )
}

/** A label drawn without the font's extra top and bottom padding, so it centres on its line. */
@Composable
fun withoutFontPadding(modifier: Modifier, text: String, color: Color, style: TextStyle = TextStyle.Default) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style.merge(TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))),
    )
}
