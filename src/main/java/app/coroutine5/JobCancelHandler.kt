/*
 * Callback that takes an optional throwable and cancels the held job, ignoring the cause.
 */
package app.coroutine5

import kotlinx.coroutines.Job

class JobCancelHandler(
    private val job: Job,
    private val kind: Int
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> job.cancel()

            else -> job.cancel()
        }
    }
}
