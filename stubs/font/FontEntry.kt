// Stands in for Compose's Font under the name the code uses for it.
package font

typealias FontEntry = androidx.compose.ui.text.font.Font
