// Stands in for ktor-io 2's Input and ByteReadPacket, which Ktor 3 replaced with kotlinx-io; the app's
// merged trip-screens file reads them chunk by chunk. An Input is a queue of chunks; a packet is an
// Input over bytes it holds.
package packets

import chunks.ChunkBuffer

open class Input(chunks: List<ChunkBuffer> = emptyList()) {
    private val queue = ArrayDeque(chunks)

    /** Whether every byte has been read. */
    val endOfInput: Boolean get() = queue.all { it.readPosition >= it.writePosition }

    /** The first chunk with at least [minSize] readable bytes (smaller ones before it are skipped as read). */
    fun nextChunk(minSize: Int): ChunkBuffer? {
        while (queue.isNotEmpty()) {
            val head = queue.first()
            if (head.writePosition - head.readPosition >= minSize) return head
            queue.removeFirst()
        }
        return null
    }

    fun dropChunk(chunk: ChunkBuffer) {
        queue.remove(chunk)
    }
}

class ByteReadPacket(bytes: ByteArray) : Input(listOf(ChunkBuffer(bytes)))
