// Stands in for Compose's Density under the name the code uses for it.
package unit

typealias ScreenDensity = androidx.compose.ui.unit.Density
