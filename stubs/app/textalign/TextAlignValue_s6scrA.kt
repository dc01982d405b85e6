// Stands in for Compose's TextAlign from its int value under the name the balance items use
// (app.textalign.TextAlignValue(1) = TextAlign.Left ... in TextAlign's own order, 1-based).
package app.textalign

import androidx.compose.ui.text.style.TextAlign

fun TextAlignValue(value: Int): TextAlign = TextAlign.values()[value - 1]
