// Stands in for Compose's TextMeasurer under the name the code uses for it.
package text

typealias TextMeasurer = androidx.compose.ui.text.TextMeasurer
