// Stand-in for a boxed packed size under the name R8 gave it in density (Compose's IntSize, as a size-change
// callback receives it): [packed] holds the width in the high 32 bits and the height in the low ones.
package density

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class PackedSize(@JvmField val packed: Long) {
    companion object {
        /** The packed form of a boxed IntSize (or IntOffset, or an already packed Long). */
        @JvmStatic
        fun of(value: Any?): PackedSize = when (value) {
            is IntSize -> PackedSize((value.width.toLong() shl 32) or (value.height.toLong() and 0xffffffffL))
            is IntOffset -> PackedSize((value.x.toLong() shl 32) or (value.y.toLong() and 0xffffffffL))
            is Long -> PackedSize(value)
            else -> value as PackedSize
        }
    }
}
