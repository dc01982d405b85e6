/*
 * Waits 50 milliseconds in the calling coroutine, then runs the given callback.
 */
package app.bottomsheet

import kotlinx.coroutines.delay

suspend fun delayedCallback(onDelay: () -> Unit) {
    delay(50)
    onDelay()
}
