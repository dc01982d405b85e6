package io.ktor.websocket

import java.util.concurrent.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel

class SessionCloseHandler(private val job: Any, private val kind: Int) :
    (Throwable?) -> kotlin.Unit {
    override fun invoke(error: Throwable?) {
        // kind picks the action: 0 closes without a cause, 1 cancels only when an error is given
        // (a null error does nothing), and any other value disposes; job is the channel, job or
        // handle that kind acts on.
        when (kind) {
            0 -> {
                (job as SendChannel<*>).close(null)
            }

            1 -> error?.let {
                val cause = CancellationException(it.message)
                (job as Job).cancel(cause)
            }

            else -> (job as DisposableHandle).dispose()
        }
    }
}
