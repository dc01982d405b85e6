// Stands in for Compose's Dp under the name the code uses for it.
package units

typealias DpValue = androidx.compose.ui.unit.Dp
