/*
 * Holds a value and an alpha as a SmoothQuadSegment; merging is handed to an outside helper, and
 * the duration is read from a shared constant.
 */
package app.brush

import compose.ui.b_2
import y2.i0_2
import y2.q_2

data class BrushStyle(
    override val value: i0_2,
    override val alpha: Float
) : SmoothQuadSegment {

    override val duration: Long
        get() = y2.ColorOps.h

    override fun mergeWith(other: SmoothQuadSegment): SmoothQuadSegment {
        return b_2.c(this, other)
    }

    override fun replaceIfEmpty(getter: () -> SmoothQuadSegment): SmoothQuadSegment {
        return if (this == QuadSegment) getter.invoke() else this
    }
}
