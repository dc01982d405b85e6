@file:JvmName("B4S4trip2")
// Stands in for TextLayoutResult/MultiParagraph members under their R8 names (package b4):
// b = multiParagraph, f = its line count, j = isLineEllipsized.
package b4

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

val TextLayoutResult.b: MultiParagraph get() = multiParagraph
val MultiParagraph.f: Int get() = lineCount
fun TextLayoutResult.j(lineIndex: Int): Boolean = isLineEllipsized(lineIndex)
