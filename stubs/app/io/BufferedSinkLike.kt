// Stands in for Ktor io's buffered Output and its chunk buffers under the names the app's copies of
// its write helpers use (app.io.BufferedSinkLike, app.io.buffer.BufferChunks): bytes are written
// into the sink's head chunk, and a full head (or afterHeadWrite) hands its bytes on to the stream.
package app.io

import app.io.buffer.Chunk
import java.io.OutputStream

open class BufferedSinkLike(private val out: OutputStream, private val chunkSize: Int = 4096) {
    private var head: Chunk? = null

    /** The head chunk with at least [minSize] free bytes; a fuller head is written out first. */
    fun prepareWriteHead(minSize: Int): Chunk {
        head?.let { if (it.limit - it.writePosition >= minSize) return it }
        flushHead()
        return Chunk(ByteArray(maxOf(chunkSize, minSize))).also { head = it }
    }

    /** Ends a write: the bytes written into the head go to the stream. */
    fun afterHeadWrite() = flushHead()

    private fun flushHead() {
        head?.let { if (it.writePosition > 0) out.write(it.bytes, 0, it.writePosition) }
        head = null
    }
}
