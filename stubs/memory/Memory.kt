// Stands in for ktor-io 2's Memory (a chunk's byte storage), which Ktor 3 no longer has; the app's merged
// trip-screens file copies bytes out of it. It is a plain ByteBuffer holder.
package memory

import java.nio.ByteBuffer

class Memory(@JvmField val buffer: ByteBuffer) {
    companion object {
        /** Copies [length] bytes from [offset] of [memory] to [destinationOffset] of [destination]. */
        @JvmStatic
        fun copyTo(memory: Memory, destination: ByteBuffer, offset: Int, length: Int, destinationOffset: Int) {
            for (i in 0 until length) destination.put(destinationOffset + i, memory.buffer.get(offset + i))
        }
    }
}
