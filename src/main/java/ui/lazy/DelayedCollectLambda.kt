/*
 * Suspend function object that waits on the store's reporter for the request to settle, passing
 * delayMillis; the scope goes unused.
 */
package ui.lazy

import kotlinx.coroutines.CoroutineScope

class DelayedCollectLambda(
    private val store: QuadSegment,
    private val request: ItemPosition,
    private val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.reporter.awaitSettle(request, delayMillis)
    }
}
