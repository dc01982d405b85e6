/*
 * Draws a coloured, optionally blurred rounded-rectangle shadow behind a modifier's content, with
 * sizes in pixels or dp. It also exposes Kotlin reflection's JVM field and method lookups as local
 * extension properties. Both shadow overloads hand off to one private drawing routine run inside
 * drawBehind.
 */
package app.ui4

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.jvm.javaField as reflectJavaField
import kotlin.reflect.jvm.javaMethod as reflectJavaMethod

/**
 * Sizes are raw pixels. alpha replaces the colour's own alpha instead of multiplying it, so a
 * half-transparent colour draws at 0.2 by default.
 */
fun Modifier.drawColoredShadow(
    color: Color,
    alpha: Float = 0.2f,
    borderRadius: Float = 0f,
    blurRadius: Float = 20f,
    offsetY: Float = 0f,
): Modifier = this.drawBehind { drawShadow(color, alpha, borderRadius, blurRadius, offsetY) }

/** The same shadow with its sizes in dp, turned into pixels with the density it is drawn at. */
fun Modifier.drawColoredShadow(
    color: Color,
    alpha: Float = 0.2f,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp,
    offsetY: Dp = 0.dp,
): Modifier = this.drawBehind { drawShadow(color, alpha, borderRadius.toPx(), shadowRadius.toPx(), offsetY.toPx()) }

private fun DrawScope.drawShadow(color: Color, alpha: Float, borderRadius: Float, blurRadius: Float, offsetY: Float) {
    val offsetX = 0f
    drawIntoCanvas {

        val spreadPixel = 0f
        val leftPixel = (0f - spreadPixel + offsetX)
        // Only the top edge moves by offsetY while the bottom stays at the height, so the shape
        // gets shorter. Example: a 100×50 area with offsetY 4 draws from (0, 4) to (100, 50).
        val topPixel = (0f - spreadPixel + offsetY)
        val rightPixel = (this.size.width + spreadPixel)
        val bottomPixel = (this.size.height + spreadPixel)


        val paint = Paint()
        paint.color = color.copy(alpha = alpha)

        // Blur needs the platform paint's BlurMaskFilter; a zero radius leaves a sharp-edged
        // shape.
        if (blurRadius != 0f) {
            paint.asFrameworkPaint().apply {
                isAntiAlias = true
                maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
            }
        }

        it.drawRoundRect(
            left = leftPixel,
            top = topPixel,
            right = rightPixel,
            bottom = bottomPixel,
            radiusX = borderRadius,
            radiusY = borderRadius,
            paint = paint
        )
    }
}

/**
 * The aliased imports keep these getters pointing at the library properties, not at their
 * same-named selves.
 */
val kotlin.reflect.KProperty<*>.javaField: Field?
    get() = this.reflectJavaField

/** The function's JVM method, or null when it has none (a constructor, for example). */
val kotlin.reflect.KFunction<*>.javaMethod: Method?
    get() = this.reflectJavaMethod
