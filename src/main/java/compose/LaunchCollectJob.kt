package compose

import androidx.compose.runtime.a1_2
import app.rennero.UserPrinonoTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchCollectJob(
    private val repository: UserPrinonoTicket,
    private val state: a1_2<Any?>,
) {

    suspend fun launch() {
        // Collection runs on the Default dispatcher, and launch suspends until collectState
        // returns.
        withContext(Dispatchers.Default) { repository.collectState(state) }
    }
}
