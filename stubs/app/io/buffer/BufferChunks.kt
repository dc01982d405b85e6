// Stands in for Ktor io's ChunkBuffer and its prepareWriteHead helper (see app.io.BufferedSinkLike).
package app.io.buffer

import app.io.BufferedSinkLike

/** A chunk of a sink's buffer: [writePosition] bytes of [bytes] are written. */
class Chunk(@JvmField val bytes: ByteArray) {
    @JvmField var writePosition: Int = 0
    val limit: Int get() = bytes.size

    /** Copies [length] bytes of [src] from [offset] after the written ones. */
    fun writeFully(src: ByteArray, offset: Int, length: Int) {
        System.arraycopy(src, offset, bytes, writePosition, length)
        writePosition += length
    }
}

object BufferChunks {
    /** The sink's head chunk with room for [minSize] bytes ([current] is the head written so far). */
    @JvmStatic
    fun prepareWriteHead(sink: BufferedSinkLike, minSize: Int, current: Chunk?): Chunk = sink.prepareWriteHead(minSize)
}
