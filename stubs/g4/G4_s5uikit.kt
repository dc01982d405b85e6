@file:JvmName("G4S5uikit")
// Stand-in for TextFieldValue's fields under their R8 names (package g4): a = annotatedString,
// b = selection packed as TextRange's Long (start in the upper 32 bits, end in the lower).
package g4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
