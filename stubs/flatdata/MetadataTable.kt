// Stands in for emoji2's flatbuffer table (MetadataList/MetadataItem): a table at [position] in
// [buffer], whose fields are found through its vtable.
package flatdata

import java.nio.ByteBuffer
import java.nio.ByteOrder

open class MetadataTable(buffer: ByteBuffer, val position: Int) {
    val buffer: ByteBuffer = buffer.order(ByteOrder.LITTLE_ENDIAN)

    /** The offset of the field at [vtableOffset] relative to [position], or 0 when absent. */
    fun offsetOf(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }

    companion object {
        /** The root table of a flatbuffer. */
        @JvmStatic
        fun root(buffer: ByteBuffer): MetadataTable {
            val b = buffer.order(ByteOrder.LITTLE_ENDIAN)
            return MetadataTable(b, b.getInt(b.position()) + b.position())
        }
    }
}
