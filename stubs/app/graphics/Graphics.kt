// Stands in for Compose's colour and canvas helpers under the names app.graphics.*: a theme colour
// (a Lazy holding a Compose Color, as AppTheme keeps them) as ARGB, and a Compose canvas's Android canvas.
@file:JvmName("Graphics")
package app.graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb

fun Lazy<*>.toArgb(): Int = (value as Color).toArgb()

fun nativeCanvas(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
