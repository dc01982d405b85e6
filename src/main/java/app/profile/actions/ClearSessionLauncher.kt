/*
 * Runs ClearSessionTask on IODispatcher and suspends the caller until all of its clearing steps
 * finish.
 */
package app.profile.actions

import kotlinx.coroutines.withContext
import app.aj.IODispatcher

class ClearSessionLauncher(private val profile: ProfileActions) {

    suspend operator fun invoke() {
        withContext(IODispatcher) {
            ClearSessionTask(profile).invoke()
        }
    }
}
