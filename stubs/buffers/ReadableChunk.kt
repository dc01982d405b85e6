// Stands in for ktor-io 2's readable Buffer (the bytes of a ByteBuffer between start and end), which
// Ktor 3 replaced with kotlinx-io; the app's merged ui file reads a buffer's content out of it.
package buffers

import java.nio.ByteBuffer

open class ReadableChunk(val buffer: ByteBuffer, var start: Int = 0, var end: Int = buffer.limit()) {
    /** Marks [count] readable bytes as read. */
    fun consume(count: Int) {
        require(count in 0..(end - start)) { "Unable to consume $count bytes: only ${end - start} readable" }
        start += count
    }
}
