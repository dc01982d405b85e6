// Stands in for Compose's FontFamily under the name the code uses for it.
package font

typealias FontFamilySpec = androidx.compose.ui.text.font.FontFamily
