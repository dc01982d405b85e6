@file:JvmName("TextAlignments")
// Stands in for Compose's TextAlign built from its int value, under the name the code uses for it: the
// same as m4.k_2.
package textlayout

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = m4.k_2(value)
