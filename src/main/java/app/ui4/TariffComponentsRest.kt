@file:JvmName("TariffComponentsRest")

package app.ui4

import io.ktor.utils.io.ByteReadChannel
import java.io.OutputStream
import binary.BinaryClass
import finder.ClassFinder
import metadata.JvmMetadataVersion
import names.ClassId
import pool.byteArrayPool

/*
 * Moved out of [TariffComponents], an R8 merge: Ktor's pooled channel-to-stream copy and kotlin-reflect's
 * binary-class lookup (library internals under app names that nothing declares). Nothing in the app calls them;
 * the file stays out of the build.
 */

// Copies at most [limit] bytes from the channel into [stream] and returns the number of bytes copied.
suspend fun ByteReadChannel.copyToStream(stream: OutputStream, limit: Long): Long {
    // A negative limit fails before a buffer is borrowed, so nothing is taken from the pool. A
    // limit of 0 skips the loop and returns 0 without reading.
    require(limit >= 0L) { "Limit shouldn't be negative: $limit" }
    // The buffer goes back to the pool in finally, so a read or write that throws still returns
    // it.
    val buffer = byteArrayPool.borrow()
    try {
        val bufferSize = buffer.size.toLong()
        var copied = 0L
        while (copied < limit) {
            // Each read is capped at the bytes still allowed, so the total never passes the limit.
            // For example, limit 10000 with a 4096-byte buffer reads at most 4096, 4096, then
            // 1808.
            val size = minOf(limit - copied, bufferSize).toInt()
            val read = readAvailable(buffer, 0, size)
            // -1 means the channel is closed, so fewer than limit bytes may be copied. A read of 0
            // writes nothing and loops again.
            if (read == -1) break
            if (read > 0) {
                stream.write(buffer, 0, read)
                copied += read
            }
        }
        return copied
    } finally {
        byteArrayPool.recycle(buffer)
    }
}

/**
 * Returns null when findClass finds nothing for this id and metadata version.
 */
fun ClassFinder.findBinaryClass(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): BinaryClass? =
    findClass(classId, jvmMetadataVersion)?.binaryClass
