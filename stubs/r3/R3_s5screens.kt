@file:JvmName("R3S5screens")
// Stands in for ViewConfiguration.touchSlop under its R8 name (g).
package r3

import androidx.compose.ui.platform.ViewConfiguration

fun ViewConfiguration.g(): Float = touchSlop
