// Stands in for Compose's FontStyle under the name the code uses for it.
package ui.text.font

typealias FontStyle = androidx.compose.ui.text.font.FontStyle
