/*
 * Runs refreshCoroutine on the IO dispatcher and returns only after it finishes.
 */
package app.history.flow

import app.sessions.AppStartupHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun AppStartupHandler.startCoroutine(): Unit = withContext(Dispatchers.IO) {
    refreshCoroutine()
}
