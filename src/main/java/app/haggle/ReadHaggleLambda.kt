/*
 * Runs FetchHaggleLambda for the same order and haggle ids on the IO dispatcher, whatever
 * dispatcher the caller is on. Errors reach the caller unchanged.
 */
package app.haggle

import app.dispatchers.IODispatcher
import app.ui4.HagglePriceController
import kotlinx.coroutines.withContext

internal class ReadHaggleLambda(
    private val session: HagglePriceController,
    private val orderId: String,
    private val haggleId: String,
) {
    suspend operator fun invoke() {
        withContext(IODispatcher) {
            FetchHaggleLambda(session, orderId, haggleId).invoke()
        }
    }
}
