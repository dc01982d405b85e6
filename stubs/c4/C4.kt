// Stands in for Compose UI text's Android TextLayout internals under their R8 names: the text
// layout (m_2: its android.text.Layout and the end of a line), the horizontal position of an
// offset's edge (c_2) and a bidi run of a line (e_2). They hand on to android.text.Layout.
@file:JvmName("C4")

package c4

import android.text.Layout

/** A laid-out text: [f] is the platform layout; f(line) is the line's end offset. */
open class m_2(@JvmField val f: Layout) {
    fun f(line: Int): Int = f.getLineEnd(line)
}

/** The x position of an offset's edge in a text layout. */
class c_2(private val textLayout: m_2) {
    /**
     * The edge at [offset]; [upstream] reads an offset at a line's end as the end of that line,
     * [primary] picks the primary (else the secondary) horizontal. [cache] only asks for reuse.
     */
    fun a(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layout = textLayout.f
        if (upstream && offset > 0) {
            val line = layout.getLineForOffset(offset - 1)
            if (offset == layout.getLineEnd(line) && offset > layout.getLineStart(line)) {
                return if (layout.isRtlCharAt(offset - 1)) layout.getLineLeft(line) else layout.getLineRight(line)
            }
        }
        return if (primary) layout.getPrimaryHorizontal(offset) else layout.getSecondaryHorizontal(offset)
    }
}

/** A run of a line: its start [a], end [b] and whether it is right-to-left [c]. */
class e_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Boolean)
