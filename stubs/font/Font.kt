// Stands in for Compose's FontFamily under the name the code uses for it.
package font

typealias FontSpec = androidx.compose.ui.text.font.FontFamily
