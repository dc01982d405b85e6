@file:JvmName("Y2S9core")
// Stand-in for R8-renamed Compose graphics names (package y2) that the shadow modifier reaches:
// f_2 is Compose's Paint (a: its framework paint), Canvas.j draws a rounded rectangle with a paint.
package y2

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint

typealias f_2 = Paint

val Paint.a: android.graphics.Paint get() = asFrameworkPaint()

fun Canvas.j(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: Paint) =
    drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint)
