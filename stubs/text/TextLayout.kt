// Stands in for Compose's TextLayoutResult (what a text's onTextLayout receives) under the name the code uses for it.
package text

typealias TextLayoutHelper = androidx.compose.ui.text.TextLayoutResult
