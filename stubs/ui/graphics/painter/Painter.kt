// Stands in for Compose's BitmapPainter under the name the code uses for it.
package ui.graphics.painter

typealias BitmapPainter = androidx.compose.ui.graphics.painter.BitmapPainter
