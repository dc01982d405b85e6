// Stand-in for an R8-renamed kotlinx.coroutines member: a CompletableJob's l(cause) completes it
// with that failure (the error handler a bound reference hands errors to).
@file:JvmName("Ti0G1")
package ti0

import kotlinx.coroutines.CompletableJob

fun CompletableJob.l(cause: Throwable) {
    completeExceptionally(cause)
}
