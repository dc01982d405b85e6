// Stands in for the composition local of Compose foundation's TextSelectionColors (handle colour, selection
// background), LocalTextSelectionColors, under the name the code uses for it.
package highlight

object HighlightColorsLocal {
    @JvmField
    val local = androidx.compose.foundation.text.selection.LocalTextSelectionColors
}
