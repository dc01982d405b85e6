// Stands in for Compose's TextAlign built from its packed int (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) under the
// name the code uses for it.
package app.textalign

import androidx.compose.ui.text.style.TextAlign

fun TextAlignValue(value: Int): TextAlign = TextAlign.values()[value - 1]
