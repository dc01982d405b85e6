/*
 * A function object that either sets progress-bar semantics or draws a small rounded handle bar,
 * depending on mode. In mode 0, value is the progress fraction. In every other mode it is the
 * bar's alpha. Both branches return Unit.
 */
package app.ui.draw

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme

class DrawLambda(
    private val value: Float,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? =
        when(mode) {
            // Mode 0 needs a SemanticsPropertyReceiver argument and reports value against the
            // range 0 to 1, so 0.25 means a quarter done.
            0 -> {
                val it = argument as SemanticsPropertyReceiver
                it.progressBarRangeInfo = ProgressBarRangeInfo(value, 0f..1f)
                Unit
            }
            else -> {
                // A 32x4 dp rounded bar at the top-left corner, drawn with the given alpha
                with(argument as DrawScope) {
                    // The dp sizes become pixels through the DrawScope density, so at density 2
                    // the bar is 64 by 8 px with 8 px corners.
                    drawRoundRect(
                        color = AppTheme.handleColor,
                        topLeft = Offset(0.0f, 0.0f),
                        cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx()),
                        size = Size(32.dp.toPx(), 4.dp.toPx()),
                        alpha = value,
                    )
                }
                Unit
            }
        }
}
