package textinput

import androidx.compose.ui.text.input.OffsetMapping
import app.ui3.MaskVisualTransformation

/**
 * Offset mappings of the app's visual transformations, picked by kind. Kind 10 maps through a
 * [MaskVisualTransformation]: the mask's literals (every character but 'X') sit between the typed
 * characters, emitted only before a typed one.
 */
class OffsetMappingAdapter(private val kind: Int, private val owner: Any) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int = when (kind) {
        10 -> {
            val literals = (owner as MaskVisualTransformation).literalIndices
            var transformed = 0
            repeat(offset) {
                while (literals.contains(transformed)) transformed++
                transformed++
            }
            transformed
        }
        else -> throw IllegalArgumentException("offset mapping kind $kind")
    }

    override fun transformedToOriginal(offset: Int): Int = when (kind) {
        10 -> offset - (owner as MaskVisualTransformation).literalIndices.count { it < offset }
        else -> throw IllegalArgumentException("offset mapping kind $kind")
    }
}
