// Stand-in for the R8-renamed Compose Painter (package d3): c_2 is androidx.compose.ui.graphics.painter.Painter.
package d3

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
