/*
 * Copies the read channel into the byte channel with a Long.MAX_VALUE limit; on failure, the
 * source is cast to d0_2 and receives the throwable through a.
 */
package flow2

import app.ui4.copyTo
import io.ktor.utils.io.d0_2
import io.ktor.utils.io.a
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteChannel

class CopyToChannelCoroutine(private val source: ByteReadChannel, private val destination: ByteChannel) {
    suspend fun run() {
        try {
            copyTo(source, destination, 9223372036854775807)
        } catch (e: Throwable) {
            (source as d0_2).a(e)
        }
    }
}
