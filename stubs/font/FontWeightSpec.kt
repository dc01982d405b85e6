// Stands in for Compose's FontWeight under the name the code uses for it.
package font

typealias FontWeightSpec = androidx.compose.ui.text.font.FontWeight
