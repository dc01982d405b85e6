// Stands in for Compose's Painter under the name the code uses for it.
package app.drawing

typealias IconPainter = androidx.compose.ui.graphics.painter.Painter
