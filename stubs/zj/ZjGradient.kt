@file:JvmName("ZjGradient")
// Part of the stand-in for zj.a_2 (a merged R8 name): its p(colors) is Brush.verticalGradient(colors) of Compose's
// graphics; the Java class hands on to this.
package zj

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.verticalGradient over [colors] (boxed Colors). */
fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors.map { it as Color })
