// Stands in for ktor-io 2's ByteReadPacket as the app's merged order-details file reads it
// (packet.PacketReader): its chunks in order (nextChunk), the head's read position (position), and
// release of a chunk read to its end. Built on the ktor-io 2 Input stand-in (packets.Input).
package packet

import chunks.ChunkBuffer
import packets.Input

open class PacketReader(chunks: List<ChunkBuffer> = emptyList()) : Input(chunks) {
    /** The head chunk with bytes left to read, or null at the end of the packet. */
    fun nextChunk(): ChunkBuffer? = nextChunk(1)

    /** The read position of the head chunk. */
    var position: Int
        get() = nextChunk(0)?.readPosition ?: 0
        set(value) {
            nextChunk(0)?.readPosition = value
        }

    /** Done with [chunk]: it leaves the packet. */
    fun release(chunk: ChunkBuffer) = dropChunk(chunk)
}
