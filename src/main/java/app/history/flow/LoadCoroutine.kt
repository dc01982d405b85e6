/*
 * Waits until a collector of orderStatus.flow releases the semaphore permit taken up front, then
 * cancels that collector.
 */
package app.history.flow

import app.address.search.ScopedFlow
import app.sessions.AppStartupHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.sync.Semaphore

public suspend fun AppStartupHandler.loadCoroutine(): Unit = coroutineScope {
    val deferredCompletable = Semaphore(1)
    deferredCompletable.acquire()
    val flow = orderStatus.flow

    val invoke = ClearOnTrue(deferredCompletable, null)
    val job = ScopedFlow(14, flow, invoke).launchIn(this)
    // Suspends until the collector releases the permit.
    deferredCompletable.acquire()
    // coroutineScope waits for its children, so without this cancel it would not return while the
    // collector runs.
    job.cancel(null)
}
