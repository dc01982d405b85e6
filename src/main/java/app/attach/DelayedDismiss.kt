/*
 * When invoked, waits 200 ms, requests focus on the host, then disposes the optional handle if one
 * was given.
 */
package app.attach

import kotlinx.coroutines.delay
import kotlinx.coroutines.DisposableHandle
import androidx.compose.ui.focus.FocusRequester

class DelayedDismiss(private val host: FocusRequester, private val onFinished: DisposableHandle?) {
    suspend operator fun invoke() {
        delay(200)
        host.requestFocus()
        onFinished?.dispose()
    }
}
