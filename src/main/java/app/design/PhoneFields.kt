package app.design

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme

/** A line of text in the app's colours. */
@Composable
fun AppText(modifier: Modifier, text: String, color: Color, style: TextStyle = TextStyle.Default) {
    Text(text = text, modifier = modifier, color = color, style = style)
}

/**
 * The line under a phone field; [onColorChanged] gets the colour it draws (the outline colour),
 * which the field's country code text follows.
 */
@Composable
fun PhoneInputIndicator(modifier: Modifier, onColorChanged: (Color) -> Unit) {
    val color = AppTheme.outline
    LaunchedEffect(color) { onColorChanged(color) }
    Box(modifier = modifier.height(1.dp).background(color))
}

/**
 * The phone number field: shows [value] with the cursor [selection] holds and reports each edit's
 * text to [onValueChange].
 */
@Composable
fun PhoneTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    selection: TextFieldValue,
    enabled: Boolean,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) {
    BasicTextField(
        value = selection.copy(text = value),
        onValueChange = { onValueChange(it.text) },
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
