@file:JvmName("Y2Ui2")
// Stands in for Compose's Shape under its other R8 name in package y2 (k0_2: a tariff card's shape is
// RectangleShape (g0_2.a) or a RoundedCornerShape; a price item's clip shape).
package y2

typealias k0_2 = androidx.compose.ui.graphics.Shape
