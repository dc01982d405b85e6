// Stands in for the Compose text helpers (android text layout) that measure how far an ellipsized last line
// sits off its start: the line's overhang to the left and the room the ellipsis takes on a right-to-left line.
package app.ui5

import android.graphics.Paint
import android.text.Layout

object TextLayoutUtils {
    /** How far a left-to-right [line] starts left of the layout (0 when it does not). */
    @JvmStatic
    fun getLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)
        return if (layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0f) -lineLeft else 0f
    }

    /** How far a right-to-left ellipsized [line] runs past the layout's right edge, the ellipsis included (as a negative shift). */
    @JvmStatic
    fun getEllipsisWidth(layout: Layout, line: Int, paint: Paint): Float {
        if (layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT || layout.getEllipsisCount(line) <= 0) return 0f
        val overhang = layout.getLineRight(line) + paint.measureText("\u2026") - layout.width
        return if (overhang > 0f) -overhang else 0f
    }
}
