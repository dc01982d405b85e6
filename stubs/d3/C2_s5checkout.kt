// Stands in for d3.c_2, R8's name for Compose's Painter (what the icon cards draw and painter helpers
// return).
package d3

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
