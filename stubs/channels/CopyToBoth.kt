// Stands in for Ktor's internal ByteReadChannel.copyToBoth (the logging plugin's body splitter) under the
// name the app's copy of that plugin imports: every byte read is written to both channels, and both are
// closed at the end (with the read's cause when it fails).
package channels

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@OptIn(DelicateCoroutinesApi::class)
fun ByteReadChannel.copyToBoth(first: ByteWriteChannel, second: ByteWriteChannel) {
    val source = this
    GlobalScope.launch(Dispatchers.Unconfined) {
        val buffer = ByteArray(8192)
        try {
            while (true) {
                val read = source.readAvailable(buffer, 0, buffer.size)
                if (read < 0) break
                if (read == 0) continue
                first.writeFully(buffer, 0, read)
                second.writeFully(buffer, 0, read)
                first.flush()
                second.flush()
            }
            first.flushAndClose()
            second.flushAndClose()
        } catch (cause: Throwable) {
            first.close(cause)
            second.close(cause)
        }
    }
}
