package app.callbacks

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * How a number field shows its text; [kind] picks the field and [state] is its screen's state. Kind 2, the
 * transfer number, shows the digits as typed.
 */
class TextFormatter(private val kind: Int, private val state: Any?) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText = TransformedText(text, OffsetMapping.Identity)
}
