/*
 * Hands text field calls on to x7_2 and j7_2; unlike material, textField cannot set readOnly,
 * trailingIcon, isError, visualTransformation or shape, and colors takes only seven of
 * textFieldColors' colours.
 */
@file:JvmName("Pipeline2TextField")
// Stands in for material's TextField and TextFieldDefaults.textFieldColors under the names the code uses
// for them (textField, FieldColors.colors), in the shrunk build's cut-down forms; hands on to x7_2 / j7_2.
package app.pipeline2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

fun textField(
    value: String, onValueChange: (Any?) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
    label: Any?, placeholder: Any?, leadingIcon: Any?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
    singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, colors: TextFieldColors?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = x7_2.b(
    value, onValueChange, modifier, enabled, textStyle, label as Function2<*, *, *>?, placeholder as Function2<*, *, *>?,
    leadingIcon as Function2<*, *, *>?, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors,
    composer, changed, changed1, defaults,
)

object FieldColors {
    @JvmStatic fun colors(
        textColor: Long, disabledTextColor: Long, backgroundColor: Long, cursorColor: Long, focusedIndicatorColor: Long,
        unfocusedIndicatorColor: Long, disabledIndicatorColor: Long, composer: Composer, defaults: Int,
    ): TextFieldColors = j7_2.g(
        textColor, disabledTextColor, backgroundColor, cursorColor, focusedIndicatorColor, unfocusedIndicatorColor,
        disabledIndicatorColor, composer, defaults,
    )
}
