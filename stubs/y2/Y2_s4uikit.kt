@file:JvmName("Y2Uikit")
// Stands in for Compose's Shape under its R8 name in package y2 (f0_2, the type of g0_2.a, RectangleShape).
package y2

typealias f0_2 = androidx.compose.ui.graphics.Shape
