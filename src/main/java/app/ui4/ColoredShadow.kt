package app.ui4

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A soft shadow in [color] (at [alpha]) behind the content, with rounded corners of [borderRadius], blurred
 * by [blurRadius] and moved by [offsetX]/[offsetY]; cards and buttons use it where a grey elevation would not
 * match the brand colour.
 */
fun Modifier.coloredShadow(
    color: Color,
    alpha: Float = 0.2f,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp = 20.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    blurRadius: Dp = shadowRadius,
): Modifier = drawBehind {
    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparent = color.copy(alpha = 0f).toArgb()
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = transparent
        frameworkPaint.setShadowLayer(blurRadius.toPx(), offsetX.toPx(), offsetY.toPx(), shadowColor)
        canvas.drawRoundRect(0f, 0f, size.width, size.height, borderRadius.toPx(), borderRadius.toPx(), paint)
    }
}

/** [coloredShadow] under the name most screens use. */
fun Modifier.drawColoredShadow(
    color: Color,
    alpha: Float = 0.2f,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp = 20.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    blurRadius: Dp = shadowRadius,
): Modifier = coloredShadow(color, alpha, borderRadius, shadowRadius, offsetY, offsetX, blurRadius)

/** [coloredShadow] with the sizes given as plain dp numbers. */
fun Modifier.drawColoredShadow(color: Color, alpha: Float, borderRadius: Number, shadowRadius: Number, offsetY: Number): Modifier =
    coloredShadow(color, alpha, borderRadius.toFloat().dp, shadowRadius.toFloat().dp, offsetY.toFloat().dp)

/**
 * [coloredShadow] as the compiled callers pass it: the colour packed, the sizes in dp, and a mask whose bits
 * 2 to 5 leave borderRadius, shadowRadius, offsetY and offsetX at their defaults (0, 20, 0, 0).
 */
fun drawColoredShadow(
    modifier: Modifier, color: Long, alpha: Float, borderRadius: Number, shadowRadius: Number, offsetY: Number, mask: Int,
): Modifier = modifier.coloredShadow(
    Color(color.toULong()),
    alpha,
    if (mask and 4 != 0) 0.dp else borderRadius.toFloat().dp,
    if (mask and 8 != 0) 20.dp else shadowRadius.toFloat().dp,
    if (mask and 16 != 0) 0.dp else offsetY.toFloat().dp,
)

/** The shadow modifiers for callers that reach them through an object. */
object ShadowModifiers {
    @JvmStatic
    fun drawColoredShadow(
        modifier: Modifier, color: Long, alpha: Float, borderRadius: Number, shadowRadius: Number, offsetY: Number, mask: Int,
    ): Modifier = app.ui4.drawColoredShadow(modifier, color, alpha, borderRadius, shadowRadius, offsetY, mask)

    /** The same modifier under the name the balance row calls it by. */
    @JvmStatic
    fun coloredShadow(
        modifier: Modifier, color: Long, alpha: Float, borderRadius: Number, shadowRadius: Number, offsetY: Number, mask: Int,
    ): Modifier = app.ui4.drawColoredShadow(modifier, color, alpha, borderRadius, shadowRadius, offsetY, mask)
}
