@file:JvmName("G4S5uikit")
// Stand-in for TextFieldValue's fields under their R8 names (package g4): a = annotatedString,
// b = selection packed as TextRange's Long (start in the upper 32 bits, end in the lower).
package g4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** VisualTransformation.None under its R8 name. */
object g0_2 {
    @JvmField val a: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None
}

/** TextFieldValue(text, selection) in the compiled form: a set [mask] bit 2 leaves the selection at its default (0). */
fun z_2(mask: Int, selection: Long, text: String): TextFieldValue =
    TextFieldValue(text, if (mask and 2 != 0) androidx.compose.ui.text.TextRange.Zero else androidx.compose.ui.text.TextRange((selection shr 32).toInt(), selection.toInt()))
