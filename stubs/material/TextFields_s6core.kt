// Stands in for material's TextField and RippleConfiguration local under the names the sheets use for them
// (material.TextFields, material.RippleLocals); hands on to the library through app.pipeline2's textField.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object TextFields {
    @JvmStatic
    fun textField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.pipeline2.textField(
        value, { onValueChange(it) }, modifier, enabled, textStyle, label, placeholder, leadingIcon, keyboardOptions,
        keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer, changed, changed1, defaults,
    )
}

object RippleLocals {
    /** The ripple configuration the content below it uses (material's LocalRippleConfiguration). */
    @JvmField
    val configuration: ProvidableCompositionLocal<RippleConfiguration?> = LocalRippleConfiguration
}

object TextFieldStyle {
    /**
     * material's TextFieldDefaults.textFieldColors with the colours the sheets give (text, disabled text,
     * background, cursor, indicators), each a Color or a packed colour value.
     */
    @JvmStatic
    fun colors(
        textColor: Any, disabledTextColor: Any, backgroundColor: Any, cursorColor: Any,
        focusedIndicatorColor: Any, unfocusedIndicatorColor: Any, disabledIndicatorColor: Any, composer: Composer, defaults: Int,
    ): TextFieldColors = app.pipeline2.FieldColors.colors(
        packed(textColor), packed(disabledTextColor), packed(backgroundColor), packed(cursorColor),
        packed(focusedIndicatorColor), packed(unfocusedIndicatorColor), packed(disabledIndicatorColor), composer, defaults,
    )

    private fun packed(color: Any): Long =
        if (color is androidx.compose.ui.graphics.Color) color.value.toLong() else color as Long
}
