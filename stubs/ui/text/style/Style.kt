// Stands in for Compose's TextAlign and TextDecoration under the names the code uses for them.
package ui.text.style

/** The TextAlign of the library's int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign = when (value) {
    1 -> androidx.compose.ui.text.style.TextAlign.Left
    2 -> androidx.compose.ui.text.style.TextAlign.Right
    3 -> androidx.compose.ui.text.style.TextAlign.Center
    4 -> androidx.compose.ui.text.style.TextAlign.Justify
    5 -> androidx.compose.ui.text.style.TextAlign.Start
    6 -> androidx.compose.ui.text.style.TextAlign.End
    else -> androidx.compose.ui.text.style.TextAlign.Unspecified
}

object TextDecoration {
    @JvmField val lineThrough: androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.LineThrough
    @JvmField val underline: androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.Underline
}
