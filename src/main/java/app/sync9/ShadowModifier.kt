/*
 * Turns a color, alpha, blur radius, offsets and corner radius into a modifier that draws a
 * rounded-rectangle shadow behind content. The paint, the transparent fill color, the shadow color
 * and the ShadowDrawBehind callback are each kept in a stored slot. Each is rebuilt only when its
 * stored value is the k_2.a sentinel or when a value it depends on reports a change. The callback
 * then wraps the incoming modifier.
 */
package app.sync9

import androidx.compose.runtime.*
import androidx.compose.runtime.k_2
import androidx.compose.runtime.v0_2
import y2.g0_2
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ShadowModifier(
    private val color: Long,
    private val alpha: Float,
    private val shadowRadius: Float,
    private val offsetX: Float,
    private val offsetY: Float,
    private val cornerRadius: Float,
) : (Modifier, Composer, Int) -> Modifier {

    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        p2.X(-783986843)

        // paint remembered across recompositions
        p2.X(-492741599)
        var paintValue = p2.L()
        // k_2.a marks a slot with nothing stored yet, and every block below compares against it by
        // identity.
        val empty: v0_2 = k_2.a
        if (paintValue === empty) {
            paintValue = g0_2.f()
            p2.i0(paintValue)
        }
        val paint = paintValue as Paint
        p2.p(false)

        // fill is the color made fully transparent, so only the shadow shows
        p2.X(-492740030)
        // The fill depends only on color, so a change of alpha alone leaves it as it is.
        val colorChanged = p2.f(color)
        var fillColorValue = p2.L()
        if (colorChanged || fillColorValue === empty) {
            fillColorValue = g0_2.w(y2.ColorOps.b(color, 0f))
            p2.i0(fillColorValue)
        }
        val fillColor = (fillColorValue as Number).toInt()
        p2.p(false)

        // shadow is the color with the requested alpha
        p2.X(-492737590)
        val shadowColorChanged = p2.f(color) or p2.d(alpha)
        var shadowColorValue = p2.L()
        if (shadowColorChanged || shadowColorValue === empty) {
            shadowColorValue = g0_2.w(y2.ColorOps.b(color, alpha))
            p2.i0(shadowColorValue)
        }
        val shadowColor = (shadowColorValue as Number).toInt()
        p2.p(false)

        // draw callback recreated only when one of its inputs changes
        p2.X(-492734347)
        // The plain or, rather than ||, makes all seven checks run every time, so each input is
        // still checked after an earlier one has reported a change.
        val drawChanged = p2.i(paint) or p2.e(fillColor) or p2.d(shadowRadius) or p2.d(offsetX) or
            p2.d(offsetY) or p2.e(shadowColor) or p2.d(cornerRadius)
        var onDrawValue = p2.L()
        if (drawChanged || onDrawValue === empty) {
            val drawBehind = ShadowDrawBehind(paint, fillColor, shadowRadius, offsetX, offsetY, shadowColor, cornerRadius)
            p2.i0(drawBehind)
            onDrawValue = drawBehind
        }
        @Suppress("UNCHECKED_CAST")
        val onDraw = onDrawValue as (DrawScope) -> Unit
        p2.p(false)
        val modifier = androidx.compose.ui.draw.a_2.a(p1, onDraw)
        p2.p(false)
        return modifier
    }
}
