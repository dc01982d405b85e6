/*
 * After waitAndRun with the given delay returns, sends the view model's current state value with
 * the flag true.
 */
package session

import app.jalsaren.PrinonoRequestViewModel

internal class DelayedCoroutine(
        private val store: PrinonoRequestViewModel
) : suspend (Long) -> Unit {
    override suspend fun invoke(delay: Long) {
        store.waitAndRun(delay)
        val value = store.state.value
        store.sendRequest(value, true)
    }
}
