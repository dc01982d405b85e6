// Stands in for Compose foundation's TextSelectionColors (handle colour, selection background) and its
// composition local LocalTextSelectionColors under the names the code uses for them.
package highlight


object HighlightColorsLocal {
    @JvmField
    val local = androidx.compose.foundation.text.selection.LocalTextSelectionColors
}
