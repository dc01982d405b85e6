package io.ktor.websocket

import jobs.CloseTarget
import java.util.concurrent.CancellationException

class SessionCloseHandler(private val job: CloseTarget, private val kind: Int) :
    (Throwable?) -> kotlin.Unit {
    override fun invoke(error: Throwable?) {
        // kind picks the action: 0 closes without a cause, 1 cancels only when an error is given
        // (a null error does nothing), and any other value disposes.
        when (kind) {
            0 -> {
                job.close(null)
            }

            1 -> error?.let {
                val cause = CancellationException(it.message)
                job.cancel(cause)
            }

            else -> job.dispose()
        }
    }
}
