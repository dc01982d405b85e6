/*
 * Copies a source channel into a writer through one pooled byte array. After each chunk it reports
 * the running byte total and the limit, or -1 when there is none, then closes the writer with the
 * source's cause.
 */
package streaming

import io.ktor.utils.io.d0_2
import pool.ByteArrayPool
import io.ktor.utils.io.ByteReadChannel

class ChunkCopier(
  private val limit: Long?,
  private val source: ByteReadChannel,
  private val onChunk: suspend (Long, Long) -> Unit,
) {
  suspend fun copy(writer: d0_2) {
    val bytes = ByteArrayPool.borrow()
    try {
      val channel = source as d0_2
      var totalCount: Long = 0L
      val maxSize = limit ?: -1L

      // Chunks of 100 and 50 bytes with no limit produce onChunk(100, -1) and then onChunk(150,
      // -1).
      while (!channel.w()) {
        val readCount = channel.I(bytes, 0, bytes.size)
        writer.p0(bytes, readCount)
        totalCount += readCount

        onChunk.invoke(totalCount, maxSize)
      }

      // The writer is closed with the source's cause, which may be null.
      val cause = channel.v()
      writer.a(cause)
      if (cause == null) {
        // An empty source that ends without a cause still gets exactly one onChunk(0, maxSize)
        // call.
        if (totalCount == 0L) {
          onChunk.invoke(totalCount, maxSize)
        }
      }
    } finally {
      // The borrowed array returns to the pool even when reading, writing or onChunk throws.
      ByteArrayPool.recycle(bytes)
    }
  }
}
