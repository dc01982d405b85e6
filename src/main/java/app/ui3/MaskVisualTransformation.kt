/*
 * Formats typed text for display by merging it with a mask; filter builds the shown string and
 * pairs it with an OffsetMappingAdapter so cursor positions can be mapped between typed and shown
 * text.
 */
package app.ui3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import textinput.OffsetMappingAdapter

// Inserts the literal characters of the mask (every character but 'X') between the typed characters.
class MaskVisualTransformation(val mask: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        var maskIndex = 0
        // Example with mask "XX-XX" and text "1234": index 2 is literal, giving "12-34"; literals
        // after the last typed character are not emitted.
        text.text.forEach { char ->
            while (literalIndices.contains(maskIndex)) {
                out += mask[maskIndex++]
            }
            out += char
            maskIndex++
        }
        return TransformedText(AnnotatedString(out), OffsetMappingAdapter(10, this))
    }


    val literalIndices = mask.indices.filter { i -> mask[i] != 'X' }
}
