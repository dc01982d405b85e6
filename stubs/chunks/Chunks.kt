@file:JvmName("Chunks")
// Stands in for ktor-io 2's chunk buffers (ChunkBuffer and the Input head functions), which Ktor 3 no
// longer has; the app's merged trip-screens file reads packets chunk by chunk through them. A chunk
// is a byte array with read and write positions; an Input hands its chunks out in order.
package chunks

import memory.Memory
import packets.Input
import java.nio.ByteBuffer

class ChunkBuffer(private val bytes: ByteArray, var readPosition: Int = 0, var writePosition: Int = bytes.size) {
    val memory = Memory(ByteBuffer.wrap(bytes))

    /** The read position and the end of the readable bytes, as the order-details reader names them. */
    val start: Int get() = readPosition
    val end: Int get() = writePosition

    /** Skips [count] readable bytes. */
    fun discardExact(count: Int) {
        require(count <= writePosition - readPosition) { "Unable to discard $count bytes" }
        readPosition += count
    }

    /** Reads [length] bytes into [destination] at [offset]. */
    fun readFully(destination: ByteArray, offset: Int, length: Int) {
        System.arraycopy(bytes, readPosition, destination, offset, length)
        readPosition += length
    }
}

/** The first chunk with at least [minSize] readable bytes, or null at the end of input. */
fun Input.prepareReadFirstHead(minSize: Int): ChunkBuffer? = nextChunk(minSize)

/** Done with [current]: the next chunk with bytes left, or null at the end of input. */
fun Input.prepareReadNextHead(current: ChunkBuffer): ChunkBuffer? {
    completeReadHead(current)
    return nextChunk(1)
}

/** Done with [current]: a chunk read to its end is dropped. */
fun Input.completeReadHead(current: ChunkBuffer) {
    if (current.readPosition >= current.writePosition) dropChunk(current)
}

fun failLongToIntConversion(value: Long, name: String): Nothing =
    throw IllegalArgumentException("Long value $value of $name doesn't fit into 32-bit integer")
