@file:JvmName("Selection")
// Stands in for Compose's text selection colours under their R8 names (package app.selection):
// h1_2 = TextSelectionColors (built from packed handle and background colours), i1_2.a =
// LocalTextSelectionColors.
package app.selection

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

typealias h1_2 = TextSelectionColors

fun h1_2(handleColor: Long, backgroundColor: Long): TextSelectionColors =
    TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))

object i1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors
}
