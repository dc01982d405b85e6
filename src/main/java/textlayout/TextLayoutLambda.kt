package textlayout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * The title's onTextLayout (kind 24): when the laid-out title overflows its lines, the title state is
 * cut to the text that fits, ending in an ellipsis.
 */
class TextLayoutLambda(private val titleState: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? {
        val layout = result as TextLayoutResult
        val title = titleState.value as? String ?: return Unit
        if (layout.hasVisualOverflow && layout.lineCount > 0) {
            val end = layout.getLineEnd(layout.lineCount - 1, true).coerceAtMost(title.length)
            if (end in 2 until title.length) (titleState as MutableState<Any?>).value = title.substring(0, end - 1).trimEnd() + "…"
        }
        return Unit
    }
}
