package views

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui3.AppTheme

/**
 * Draw blocks that depend on a measured width (R8 lambda group): [kind] 1 is a bottom sheet's grab handle,
 * a 40 dp line with round caps centred on [width] pixels, 4 dp below the top.
 */
class WidthViewFactory(private val width: Int, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        when (kind) {
            1 -> {
                val half = 20.0f * density
                val y = 4.0f * density
                drawLine(
                    Color(AppTheme.colorDivider().toULong()),
                    Offset(width / 2f - half, y),
                    Offset(width / 2f + half, y),
                    4.0f * density,
                    StrokeCap.Round,
                )
            }
            else -> throw IllegalStateException("WidthViewFactory: no body for kind $kind")
        }
    }
}
