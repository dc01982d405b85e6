// Stands in for Compose's Painter under the name the code uses for it.
package graphics.painter

typealias Painter = androidx.compose.ui.graphics.painter.Painter
