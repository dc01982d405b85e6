// Stand-in for the R8-renamed Compose BitmapPainter (package d3): a_2 is androidx.compose.ui.graphics.painter.BitmapPainter.
package d3

typealias a_2 = androidx.compose.ui.graphics.painter.BitmapPainter
