// Stands in for Compose's FontFamily under the name the code uses for it.
package font

typealias TextStyle = androidx.compose.ui.text.font.FontFamily
