/*
 * Applies a PaintStyle to text paint whenever the span is drawn. Fill switches the glyphs to solid
 * filling. A Stroke sets outline mode with its width, miter limit, join and cap, mapping codes 0
 * to 2 onto Android's enums. A null paint or any other style leaves the paint unchanged.
 */
package app.text2

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.paint.Fill
import app.paint.PaintStyle
import app.paint.Stroke

class PaintStyleSpan(val style: PaintStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null) {
            // Fill is matched by equality as a single value, while Stroke is matched by type so
            // its fields can be read.
            if (style == Fill) {
                paint.style = Paint.Style.FILL
                return
            }
            if (style is Stroke) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                // Unknown join and cap codes fall back to the paint defaults.
                paint.strokeJoin = when (style.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // For example, cap 1 gives rounded line ends and join 2 gives bevelled corners.
                paint.strokeCap = when (style.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clears any path effect already on the paint, so the stroke is drawn plain.
                paint.pathEffect = null
            }
        }
    }
}
