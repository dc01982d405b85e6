// Stands in for Compose UI's IntOffset arithmetic on packed (x, y) values under the name the code uses for it.
package geometry

import androidx.compose.ui.unit.IntOffset

object IntOffsets {
    /** The sum of two offsets, each packed as x in the high and y in the low 32 bits. */
    @JvmStatic
    fun plus(packed: Long, other: Long): IntOffset {
        val a = IntOffset((packed shr 32).toInt(), packed.toInt())
        val b = IntOffset((other shr 32).toInt(), other.toInt())
        return a + b
    }
}
