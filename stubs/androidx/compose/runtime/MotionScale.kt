@file:JvmName("MotionScale")
// Stands in for MotionDurationScale's scale factor under its R8 name (B).
package androidx.compose.runtime

import androidx.compose.ui.MotionDurationScale

fun MotionDurationScale.B(): Float = scaleFactor
