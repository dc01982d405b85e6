@file:JvmName("E3")
// Stand-in for R8-renamed androidx.compose.ui.graphics.painter types (package e3): Painter (e_2).
package e3

typealias e_2 = androidx.compose.ui.graphics.painter.Painter
