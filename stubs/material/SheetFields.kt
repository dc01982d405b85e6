// Stand-ins for material's TextField, its colours and the ripple local in compiled form under the names
// the telrono address sheet uses (material.TextFields.textField, material.TextFieldStyle.colors,
// material.RippleLocals.configuration); they hand on to the real composables.
package material

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object RippleLocals {
    @JvmField val configuration = LocalRippleConfiguration
}

@Suppress("UNCHECKED_CAST")
object TextFieldStyle {
    private val build: @Composable (Color, Color, Color, Color, Color, Color, Color) -> TextFieldColors =
        { text, background, disabledText, cursor, errorCursor, focusedIndicator, unfocusedIndicator ->
            TextFieldDefaults.textFieldColors(
                textColor = text, disabledTextColor = disabledText, backgroundColor = background, cursorColor = cursor,
                errorCursorColor = errorCursor, focusedIndicatorColor = focusedIndicator, unfocusedIndicatorColor = unfocusedIndicator,
            )
        }

    /** textFieldColors(text, background, disabled text, cursor, error cursor, focused and unfocused indicator). */
    @JvmStatic
    fun colors(
        text: Any, background: Any, disabledText: Any, cursor: Any, errorCursor: Any, focusedIndicator: Any,
        unfocusedIndicator: Any, composer: Composer, changed: Int,
    ): TextFieldColors = (build as Function9<Color, Color, Color, Color, Color, Color, Color, Composer, Int, TextFieldColors>)(
        color(text), color(background), color(disabledText), color(cursor), color(errorCursor), color(focusedIndicator),
        color(unfocusedIndicator), composer, 0,
    )

    private fun color(value: Any): Color = if (value is Color) value else Color((value as Number).toLong().toULong())
}

@Suppress("UNCHECKED_CAST")
object TextFields {
    private val field: @Composable (String, (String) -> Unit, Modifier, Boolean, TextStyle, (@Composable () -> Unit)?, KeyboardOptions, Boolean, TextFieldColors) -> Unit =
        { value, onValueChange, modifier, readOnly, style, placeholder, keyboard, singleLine, colors ->
            TextField(
                value = value, onValueChange = onValueChange, modifier = modifier, readOnly = readOnly, textStyle = style,
                placeholder = placeholder, keyboardOptions = keyboard, singleLine = singleLine, colors = colors,
            )
        }

    /**
     * TextField(value, onValueChange, modifier, readOnly, textStyle, placeholder, leading/trailing icons,
     * keyboardOptions, keyboardActions, singleLine, max/min lines, interaction source, colors) as the sheet
     * calls it; the icons, actions, line counts and interaction source it passes are left at their defaults.
     */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Any, modifier: Modifier?, readOnly: Boolean, textStyle: TextStyle, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, keyboardOptions: KeyboardOptions, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: Any?, colors: TextFieldColors, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = (field as Function11<String, (String) -> Unit, Modifier, Boolean, TextStyle, (@Composable () -> Unit)?, KeyboardOptions, Boolean, TextFieldColors, Composer, Int, Unit>)(
        value, onValueChange as (String) -> Unit, modifier ?: Modifier, readOnly, textStyle,
        placeholder as (@Composable () -> Unit)?, keyboardOptions, singleLine, colors, composer, 0,
    )
}
