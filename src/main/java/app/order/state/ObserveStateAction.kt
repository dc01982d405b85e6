/*
 * Feeds every id that the photo cache reports as removed into RemoveItemAction, and collectLatest
 * cancels unfinished handling once a newer id arrives.
 */
package app.order.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import photo.cache.PhotoCache

class ObserveStateAction(
    private val viewModel: ContentViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = PhotoCache.removedIdFlow

        flow.collectLatest(
            RemoveItemAction(viewModel)::invoke,
        )
    }
}
