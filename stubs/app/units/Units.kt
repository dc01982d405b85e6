// Stand-in for the boxed IntOffset and IntSize of androidx.compose.ui.unit that R8 placed in app.units:
// the packed value (x or width in the high 32 bits); app.motion.MotionSpecs hands them on as IntOffset/IntSize.
package app.units

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class PackedOffset(@JvmField val packed: Long) {
    fun toIntOffset(): IntOffset = IntOffset(packed)
}

class PackedSize(@JvmField val packed: Long) {
    companion object {
        /** The packed form of a boxed IntSize (as a size-change callback receives it), or of an already packed Long. */
        @JvmStatic
        fun of(value: Any?): PackedSize = when (value) {
            is IntSize -> PackedSize((value.width.toLong() shl 32) or (value.height.toLong() and 0xffffffffL))
            is Long -> PackedSize(value)
            else -> value as PackedSize
        }
    }

    fun toIntSize(): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())
}
