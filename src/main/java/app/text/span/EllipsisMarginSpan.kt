/*
 * A leading-margin span that adds no indent and only shifts the canvas right on a paragraph's
 * final line when that line is ellipsized. The shift equals the line's left offset plus the
 * ellipsis width, both measured with TextLayoutUtils.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.ui5.TextLayoutUtils

class EllipsisMarginSpan : LeadingMarginSpan {
    /**
     * Zero for every line, so the span never changes line width. Its only effect is the canvas
     * translation.
     */
    override fun getLeadingMargin(first: Boolean) = 0

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        // Without a layout or paint nothing can be measured, so no shift is made.
        if (layout == null || p == null) return
        val line = layout.getLineForOffset(start)
        // Only the last line, when it is ellipsized, is shifted.
        if (line == layout.lineCount - 1 && layout.getEllipsisCount(line) > 0) {
            val leftOffset = TextLayoutUtils.getLeftOffset(layout, line, p)
            val widthOfEllipsis =
                TextLayoutUtils.getEllipsisWidth(layout, line, p)
            // The two widths add up to the horizontal shift. If both are zero, the canvas is left
            // untouched.
            val offset = leftOffset + widthOfEllipsis
            if (offset == 0f) return
            c!!.translate(offset, 0f)
        }
    }
}
