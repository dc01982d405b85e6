// Stands in for Compose UI's geometry Rect under the name the code uses for it.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
