// Stands in for ktor-io 2's buffer helpers under the app name the merged order-details file calls
// them by (app.ui4.BufferUtils): copyTo reads bytes of a chunk into a ByteBuffer; checkRadix is the
// standard library's radix check.
package app.ui4

import chunks.ChunkBuffer
import java.nio.ByteBuffer

object BufferUtils {
    /** Reads [length] bytes of [chunk] into [destination] at its position. */
    @JvmStatic
    fun copyTo(chunk: ChunkBuffer, destination: ByteBuffer, length: Int) {
        val bytes = ByteArray(length)
        chunk.readFully(bytes, 0, length)
        destination.put(bytes)
    }

    @JvmStatic
    fun checkRadix(radix: Int) {
        require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
    }
}
