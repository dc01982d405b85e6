/*
 * Copies the source channel into the destination with no practical byte limit, passing any
 * throwable to the source's a.
 */
package flow2

import app.ui4.copyTo
import io.ktor.utils.io.d0_2
import io.ktor.utils.io.a
import io.ktor.utils.io.ByteChannel

class ChannelCloseCoroutine(private val source: ByteChannel, private val destination: d0_2) {
    suspend fun run() {
        try {
            copyTo(source, destination, 9223372036854775807)
        } catch (e: Throwable) {
            source.a(e)
        }
    }
}
