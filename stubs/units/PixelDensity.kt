// Stands in for Compose's Density under the name the code uses for it.
package units

typealias PixelDensity = androidx.compose.ui.unit.Density
