package app.callbacks

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The price field's display (kinds 0 and 1, the two stepper layouts): the typed amount followed by
 * the currency held in [suffixState]; the cursor stays within the amount.
 */
class MappedCallback(private val kind: Int, private val suffixState: State<*>) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val suffix = suffixState.value as String?
        if (suffix.isNullOrEmpty()) return TransformedText(text, OffsetMapping.Identity)
        val length = text.length
        return TransformedText(
            AnnotatedString(text.text + " " + suffix),
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int = offset
                override fun transformedToOriginal(offset: Int): Int = offset.coerceAtMost(length)
            },
        )
    }
}
