@file:JvmName("G4")
// Stand-in for R8-renamed androidx.compose.ui.text.input classes (package g4): TextFieldValue (z_2) and
// VisualTransformation (h0_2); TextFieldValue's static copy helpers are TextFieldValueOps (a typealias
// cannot carry them).
package g4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

typealias z_2 = TextFieldValue
typealias h0_2 = VisualTransformation

private fun range(packed: Long) = TextRange((packed shr 32).toInt(), packed.toInt())

object TextFieldValueOps {
    /** copy(text, selection); a set mask bit (0 text, 1 selection, 2 composition) keeps the old value */
    @JvmStatic fun a(value: TextFieldValue, text: String?, selection: Long, mask: Int): TextFieldValue = value.copy(
        text = if (mask and 1 != 0 || text == null) value.text else text,
        selection = if (mask and 2 != 0) value.selection else range(selection),
        composition = value.composition,
    )

    /** copy(annotatedString, selection) */
    @JvmStatic fun b(value: TextFieldValue, text: AnnotatedString?, selection: Long, mask: Int): TextFieldValue = value.copy(
        annotatedString = if (mask and 1 != 0 || text == null) value.annotatedString else text,
        selection = if (mask and 2 != 0) value.selection else range(selection),
        composition = value.composition,
    )
}

/** R8 outlines merged into g4.q_2 */
object q_2 {
    /** start + (end - start) * fraction, written as (a - b) * c + d */
    @JvmStatic fun u(a: Float, b: Float, c: Float, d: Float): Float = (a - b) * c + d

    /** a replace group around stringResource(id): startReplaceGroup(key), the string, end of the group */
    @JvmStatic fun x(key: Int, id: Int, composer: androidx.compose.runtime.Composer, groupComposer: androidx.compose.runtime.Composer,
                     isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = app.ui4.yd_2.c(id, groupComposer)
        if (isNode) groupComposer.endNode() else groupComposer.endReplaceGroup()
        return text
    }
}
