// Stands in for Compose's ImageVector under the name the code uses for it.
package vector

typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
