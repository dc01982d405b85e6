package widgets

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/**
 * A soft coloured shadow drawn behind the content: the colour at [alpha], blurred by the shadow radius, under a
 * rectangle with the given corner radius, moved down by the offset (all in dp). Set bits of the mask leave the
 * corner radius (bit 2) and the offset (bit 4) at 0.
 */
object ShadowModifier {
    @JvmStatic
    fun apply(modifier: Modifier, color: Color, alpha: Float, borderRadius: Float, shadowRadius: Float, offsetY: Float, defaults: Int): Modifier {
        val radius = if (defaults and 4 != 0) 0f else borderRadius
        val offset = if (defaults and 16 != 0) 0f else offsetY
        return modifier.drawBehind {
            val blur = shadowRadius.dp.toPx()
            val paint = Paint()
            paint.asFrameworkPaint().apply {
                this.color = color.copy(alpha = alpha).toArgb()
                if (blur > 0f) maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
            }
            drawIntoCanvas { canvas ->
                canvas.drawRoundRect(
                    0f, offset.dp.toPx(), size.width, size.height + offset.dp.toPx(),
                    radius.dp.toPx(), radius.dp.toPx(), paint,
                )
            }
        }
    }
}
