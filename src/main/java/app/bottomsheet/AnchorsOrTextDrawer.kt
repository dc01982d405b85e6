/*
 * Serves as one of two lambdas selected by kind. Kind 0 sets bottom-sheet anchors from a
 * configuration, and kind 1 draws centered text onto a draw scope.
 */
package app.bottomsheet

import android.graphics.Paint
import app.anchors.AnchorsConfig
import app.anchors.at
import app.drawing.fillWith
import app.drawing.surface
import app.drawing.canvas
import drawing.size
import app.graphics.nativeCanvas
import app.graphics.toArgb
import app.ui3.AppTheme
import androidx.compose.ui.graphics.drawscope.DrawScope

class AnchorsOrTextDrawer private constructor(
    private val kind: Int,
    private val textSize: Float,
    private val text: Any?
) : (Any?) -> Any? {

    constructor(textSize: Float, anchor: Float?) : this(0, textSize, anchor)

    constructor(textSize: Float, text: String) : this(1, textSize, text)

    override fun invoke(it: Any?): Any = when (kind) {
        0 -> {
            val config = it as AnchorsConfig
            config.at(DrawerAnchor.Expanded, 0f)
            // The Open anchor sits the given anchor distance above Closed. For example, textSize
            // 300 and anchor 100 put Open at 200, and a null anchor puts Open at 300, the same as
            // Closed.
            config.at(DrawerAnchor.Open, textSize - (text as Float? ?: 0f))
            config.at(DrawerAnchor.Closed, textSize)
            Unit
        }
        else -> {
            val drawContext = it as DrawScope
            drawContext.fillWith(AppTheme.styleCaptionBold)
            drawContext.surface().canvas().let {
                // The paint is rebuilt on every draw call, taking its size and color from the
                // constructor value and the theme.
                val paint = Paint().also {
                    it.textSize = textSize
                    it.color = AppTheme.styleLarge.toArgb()
                    it.textAlign = Paint.Align.CENTER
                }
                val fontMetrics = paint.fontMetrics
                // The size packs the width in the high 32 bits and the height in the low 32 bits.
                nativeCanvas(it).drawText(
                    text as String,
                    Float.fromBits((drawContext.size() shr 32).toInt()) / 2f,
                    Float.fromBits((drawContext.size() and 0xffffffffL).toInt()) / 2f - (fontMetrics.descent + fontMetrics.ascent) / 2f,
                    paint
                )
            }
            Unit
        }
    }
}
