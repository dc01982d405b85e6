/*
 * Runs the repository's collectState into the Compose state on the Default dispatcher; launch
 * suspends until that call returns.
 */
package compose

import app.rennero.UserPrinonoTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class LaunchCollectJob(
    private val repository: UserPrinonoTicket,
    private val state: MutableState<Any?>,
) {

    suspend fun launch() {
        withContext(Dispatchers.Default) { repository.collectState(state) }
    }
}
