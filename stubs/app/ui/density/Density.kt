// Stands in for Compose's Density under the name the code uses for it.
package app.ui.density

typealias Density = androidx.compose.ui.unit.Density
