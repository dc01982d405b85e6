// Stands in for Compose's TextFieldValue under the name the search input uses (input.InputValue),
// with R8's default-argument constructor form InputValue(defaults, selection, text): selection is the
// packed TextRange (start in the high 32 bits, end in the low), and the composition takes its default.
@file:JvmName("InputValue")
package input

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias InputValue = TextFieldValue

@Suppress("UNUSED_PARAMETER")
fun InputValue(defaults: Int, selection: Long, text: String): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
