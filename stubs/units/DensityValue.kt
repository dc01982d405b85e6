// Stands in for Compose's Dp under another name the code uses for it.
package units

typealias DensityValue = androidx.compose.ui.unit.Dp
