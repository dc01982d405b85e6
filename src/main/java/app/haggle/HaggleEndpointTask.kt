/*
 * Runs HaggleEndpointCall on the IO dispatcher, so the network request does not occupy the
 * caller's dispatcher.
 */
package app.haggle

import app.coroutines.ioDispatcher
import app.ui4.HagglePriceController
import kotlinx.coroutines.withContext

class HaggleEndpointTask(
    private val deps: HagglePriceController,
    private val orderId: String,
    private val haggleId: String,
) {
    suspend fun run() {
        withContext(ioDispatcher) { HaggleEndpointCall(deps, orderId, haggleId).run() }
    }
}
