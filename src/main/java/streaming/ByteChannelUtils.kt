/*
 * Builds five AppSettingsHelper values, each from the argument 5, and adds two channel helpers.
 * toReadChannel returns a fresh channel that a ChunkCopier fills under GlobalScope with the given
 * context. unwrapCancellation strips CancellationException layers from a throwable.
 */
package streaming

import channels.startWriterWithNewChannel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import app.settings4.AppSettingsHelper
import io.ktor.utils.io.ByteReadChannel

val readScope = AppSettingsHelper(
  5
)

val writeScope = AppSettingsHelper(
  5
)

val downloadScope = AppSettingsHelper(
  5
)

val httpClientScope = AppSettingsHelper(
  5
)

val runReadScope = AppSettingsHelper(
  5
)

fun ByteReadChannel.toReadChannel(
  context: CoroutineContext,
  limit: Long?,
  onChunk: suspend (Long, Long) -> Unit,
): ByteReadChannel {
  return startWriterWithNewChannel(GlobalScope, context, true) { writer ->
    ChunkCopier(limit, this, onChunk)
      .copy(writer.a)
  }.channel
}

/**
 * Follows causes while the current throwable is a CancellationException and returns the first
 * other one. It returns the original throwable if a cause is missing or points to itself; for
 * example, Cancellation(cause = IOException) yields the IOException.
 */
fun Throwable.unwrapCancellation(): Throwable {
  var e = this
  while (e is CancellationException) {
    if (e == e.cause) {
      return this
    }
    e = e.cause ?: return this
  }
  return e
}
