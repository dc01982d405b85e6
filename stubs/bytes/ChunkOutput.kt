// Stands in for ktor-io 2's chunked Output as the app's merged money-transfer file writes into it
// (bytes.ChunkOutput): chunks of memory filled one head at a time (chunks.prepareWriteHead), each with
// its write position and limit, and completeWrite, which takes the bytes written into the head.
package bytes

import java.nio.ByteBuffer

open class ChunkOutput {
    /** One chunk of memory: bytes up to [writePosition] are written, [limit] is its size. */
    class Chunk(size: Int) {
        val memory = ByteArray(size)
        var writePosition: Int = 0
        val limit: Int = size

        /** Writes every byte left in [source] (advancing its position); they must fit. */
        fun writeFrom(source: ByteBuffer) {
            val count = source.remaining()
            require(count <= limit - writePosition) { "Not enough free space in the chunk to write $count bytes" }
            source.get(memory, writePosition, count)
            writePosition += count
        }
    }

    internal val chunks = ArrayList<Chunk>()

    /** The bytes written, as of the last [completeWrite]. */
    var size: Int = 0
        private set

    /** Takes the bytes written into the head chunks. */
    fun completeWrite() {
        size = chunks.sumOf { it.writePosition }
    }
}
