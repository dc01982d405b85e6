// Stands in for Compose's Painter under the name the code uses for it.
package painter

typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
