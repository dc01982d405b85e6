// Stands in for the R8-renamed packet output of Ktor's older IO core (bf0.c_2, io.ktor.utils.io.core
// Output/BytePacketBuilder), which Ktor 3 keeps inside kotlinx-io. Only the members the primitive
// writers use: the tail chunk's memory (d), write position (e) and limit (f) for their fast path,
// p(n) (prepareWriteHead: a tail chunk with at least n bytes free) and a() (afterHeadWrite).
package bf0

import java.nio.ByteBuffer

open class c_2 {
    /** One chunk of written bytes: its memory (a), write position (c) and limit (e). */
    class Chunk(@JvmField val a: ByteBuffer) {
        @JvmField var c: Int = 0
        @JvmField var e: Int = a.capacity()

        /** Takes n bytes written at the write position (commitWritten). */
        fun a(n: Int) {
            c += n
        }
    }

    private val chunks = ArrayList<Chunk>()

    @JvmField var d: ByteBuffer = ByteBuffer.allocate(0)
    @JvmField var e: Int = 0
    @JvmField var f: Int = 0

    /** A tail chunk with at least [n] bytes free; a new one when the current tail has less. */
    fun p(n: Int): Chunk {
        syncTail()
        val tail = chunks.lastOrNull()
        if (tail != null && tail.e - tail.c >= n) return tail
        val chunk = Chunk(ByteBuffer.allocate(maxOf(n, CHUNK_SIZE)))
        chunks.add(chunk)
        d = chunk.a
        e = chunk.c
        f = chunk.e
        return chunk
    }

    /** After a write made through [p]: the fast path goes on from the tail's new write position. */
    fun a() {
        chunks.lastOrNull()?.let { e = it.c }
    }

    private fun syncTail() {
        chunks.lastOrNull()?.let { if (it.a === d) it.c = e }
    }

    private companion object {
        const val CHUNK_SIZE = 4096
    }
}
