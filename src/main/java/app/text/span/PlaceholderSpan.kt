/*
 * A replacement span that takes zero width and draws nothing. Inside getSize it copies the paint's
 * font metrics into the line metrics. getSize must run before getFontMetrics or getHeight, because
 * it sets the metrics and the laid-out flag.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import app.checks.SpanLogger
import kotlin.math.ceil

class PlaceholderSpan : ReplacementSpan() {

    /**
     * Set only in getSize, so calling getFontMetrics earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fontMetrics: Paint.FontMetricsInt

    private var width = 0

    private var height = 0

    /**
     * Set by getSize. While false, getHeight reports through SpanLogger.illegalState.
     */
    private var laidOut = false

    fun getFontMetrics() = fontMetrics

    fun getHeight(): Int {
        if (!laidOut) {
            SpanLogger.illegalState("PlaceholderSpan is not laid out yet.")
        }
        return height
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        outMetrics: Paint.FontMetricsInt?,
    ): Int {
        // Set first so that the getHeight calls further down pass their check.
        laidOut = true
        paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Ascent is normally negative and descent positive, so descent <= ascent would mean a line
        // of zero or negative height.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            SpanLogger.illegalArgument("Invalid fontMetrics: line height can not be negative.")
        }
        // ceil(0f) is 0, so width and height are always 0.
        width = ceil(0f).toInt()
        height = ceil(0f).toInt()
        if (outMetrics != null) {
            outMetrics.ascent = getFontMetrics().ascent
            outMetrics.descent = getFontMetrics().descent
            outMetrics.leading = getFontMetrics().leading
            // With a height of 0 this only clamps a positive ascent to 0. An ascent of -20 stays
            // as it is.
            if (outMetrics.ascent > -getHeight()) {
                outMetrics.ascent = -getHeight()
            }
            // top is kept at or above the final ascent, and bottom at or below the descent, so the
            // line box covers both.
            outMetrics.top =
                getFontMetrics().top
                    .coerceAtMost(outMetrics.ascent)
            outMetrics.bottom =
                getFontMetrics().bottom
                    .coerceAtLeast(outMetrics.descent)
        }
        if (!laidOut) {
            SpanLogger.illegalState("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    /**
     * Empty body: the span reserves no space and paints nothing.
     */
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
    }
}
