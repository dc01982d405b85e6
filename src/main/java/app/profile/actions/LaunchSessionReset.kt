/*
 * Runs the session reset steps on the IO dispatcher and suspends until they finish.
 */
package app.profile.actions

import app.coroutine.IODispatcher
import kotlinx.coroutines.withContext

class LaunchSessionReset(private val repository: ProfileActions) {
    suspend operator fun invoke() {
        withContext(IODispatcher) {
            ResetSessionAfterWait(repository)()
        }
    }
}
