/*
 * Sends the view model's state value, as read at invocation, back through its sendRequest with the
 * flag true.
 */
package session

import app.jalsaren.PrinonoRequestViewModel
import kotlinx.coroutines.CoroutineScope

internal class StateCoroutine(
        private val store: PrinonoRequestViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val value = store.state.value
        store.sendRequest(value, true)
    }
}
