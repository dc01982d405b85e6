// Stands in for material TextFieldDefaults as the R8 form app.pipeline2.j7_2.a reaches it: c = TextFieldDecorationBox
// (value, inner field, enabled, single line, visual transformation, interaction source, label, placeholder, leading and
// trailing icons, colours, content padding), the composer and flags last.
package app.pipeline2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.VisualTransformation

class TextFieldDecorations {
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST")
    fun c(
        value: String, innerTextField: Any, enabled: Boolean, singleLine: Boolean, visualTransformation: VisualTransformation,
        interactionSource: MutableInteractionSource, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        colors: TextFieldColors, contentPadding: PaddingValues, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // The changed, changed1 and defaults arguments go unused here, so every argument is
        // applied as passed, whereas the library's compiled form takes its own default for any
        // parameter whose defaults bit is set.
        val content: @Composable () -> Unit = {
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField as @Composable () -> Unit,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                label = label as (@Composable () -> Unit)?,
                placeholder = placeholder as (@Composable () -> Unit)?,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                colors = colors,
                contentPadding = contentPadding,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
