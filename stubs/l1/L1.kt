@file:JvmName("L1")
// Stand-in for R8-renamed androidx.compose.foundation types (package l1): BorderStroke (d0_2).
package l1

typealias d0_2 = androidx.compose.foundation.BorderStroke

/** BorderStroke(width, brush), its width given as a raw Dp value. */
fun d0_2(width: Float, brush: androidx.compose.ui.graphics.Brush): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), brush)
