@file:JvmName("G4")
// Stand-in for R8-renamed androidx.compose.ui.text.input classes (package g4): TextFieldValue (z_2) and
// VisualTransformation.None (g0_2); TextFieldValue's static copy helpers are TextFieldValueOps (a typealias
// cannot carry them).
package g4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetSelectionCommand

typealias z_2 = TextFieldValue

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

// Stands in for androidx.compose.ui.text.input's edit commands under their R8 names, each an EditCommand:
// a_2 = CommitTextCommand(text, newCursorPosition), y = SetSelectionCommand(start, end),
// e_2 = DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor).

fun a_2(text: String, newCursorPosition: Int): EditCommand = CommitTextCommand(text, newCursorPosition)

fun y(start: Int, end: Int): EditCommand = SetSelectionCommand(start, end)

fun e_2(lengthBeforeCursor: Int, lengthAfterCursor: Int): EditCommand =
    DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor)

// Stand-in for TextFieldValue's fields under their R8 names (package g4): a = annotatedString,
// b = selection packed as TextRange's Long (start in the upper 32 bits, end in the lower).
val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** VisualTransformation.None under its R8 name. */
object g0_2 {
    @JvmField val a: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None
}

/** TextFieldValue(text, selection) in the compiled form: a set [mask] bit 2 leaves the selection at its default (0). */
fun z_2(mask: Int, selection: Long, text: String): TextFieldValue =
    TextFieldValue(text, if (mask and 2 != 0) androidx.compose.ui.text.TextRange.Zero else androidx.compose.ui.text.TextRange((selection shr 32).toInt(), selection.toInt()))

// Stands in for the synthetic defaults constructor of Compose's TextFieldValue(text, selection, composition)
// that the app's Java code calls as (mask, selection, text): hands on to the real constructor.
/** TextFieldValue(text, selection) with no composition; [selection] is the packed TextRange. */
fun newTextFieldValue(mask: Int, selection: Long, text: String): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
