// Stands in for Compose text's TextLayoutResult lookups (the box of a character, the line of an
// offset) under the names the code uses for them.
package textlayout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult

fun TextLayoutResult.rectAt(offset: Int): Rect = getBoundingBox(offset)

fun TextLayoutResult.lineAt(offset: Int): Int = getLineForOffset(offset)
