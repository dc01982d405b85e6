@file:JvmName("M4")
// Stand-in for R8-renamed androidx.compose.ui.text.style classes (package m4): TextAlign, built from its
// int value (k_2).
package m4

import androidx.compose.ui.text.style.TextAlign

fun k_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** TextDecoration constants */
object l_2 {
    @JvmField val b: androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.None
    @JvmField val c: androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.Underline
    @JvmField val d: androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.LineThrough
}
