@file:JvmName("C2")
// Stand-in for R8-renamed androidx.compose.foundation.text.selection types (package c2):
// TextSelectionColors (h1_2, built from packed colors) and LocalTextSelectionColors (i1_2.a).
package c2

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color

typealias h1_2 = TextSelectionColors

fun h1_2(handleColor: Long, backgroundColor: Long): TextSelectionColors =
    TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))

object i1_2 {
    @JvmField val a = LocalTextSelectionColors
}
