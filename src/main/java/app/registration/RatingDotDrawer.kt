/*
 * Draws a one-unit-wide horizontal line from the origin to an x taken from the drawing size,
 * colored by whether the phone number is invalid. It is a Function1 over a DrawScope with a kind
 * field, but every kind value draws the same line.
 */
package app.registration

import app.draw.RequestFactory
import app.draw.size
import app.draw.toPx
import app.phone4.PhoneInputState
import app.ui3.AppTheme
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class RatingDotDrawer(
    @JvmField val state: PhoneInputState,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The color is chosen on each draw: caption-bold style when state.isInvalidPhone
                // is true, colorNone otherwise. The end point uses the float in the high 32 bits
                // of size() as x and 0f as y, so if that float is 320f the line runs from (0,0) to
                // (320,0). The stroke is toPx(1).
                val drawScope = p1 as DrawScope
                // Line along the top edge; offsets are two float bit patterns packed into a Long
                RequestFactory.drawLine(
                    drawScope,
                    if (state.isInvalidPhone) AppTheme.getStyleCaptionBold() else AppTheme.colorNone,
                    (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((drawScope.size() shr 32).toInt()).toRawBits().toLong() shl 32)
                        or (0xffffffffL and 0.0f.toRawBits().toLong()),
                    drawScope.toPx(1),
                    0,
                    496
                )
                return Unit
            }

            else -> {
                val drawScope2 = p1 as DrawScope
                RequestFactory.drawLine(
                    drawScope2,
                    if (state.isInvalidPhone) AppTheme.getStyleCaptionBold() else AppTheme.colorNone,
                    (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((drawScope2.size() shr 32).toInt()).toRawBits().toLong() shl 32)
                        or (0xffffffffL and 0.0f.toRawBits().toLong()),
                    drawScope2.toPx(1),
                    0,
                    496
                )
                return Unit
            }
        }
    }

}
