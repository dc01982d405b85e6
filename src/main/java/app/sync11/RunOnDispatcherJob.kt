/*
 * Feeds each id from removedIdFlow, one at a time, to a single RemoveEntryJob until the flow
 * completes.
 */
package app.sync11

import kotlinx.coroutines.CoroutineScope
import photo.cache.PhotoCache

class RunOnDispatcherJob(
    private val owner: HistoryStore,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        PhotoCache.removedIdFlow.collect(RemoveEntryJob(owner)::invoke)
    }
}
