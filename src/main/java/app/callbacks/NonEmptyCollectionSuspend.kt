package app.callbacks

import app.listing2.ListingState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

/**
 * On an empty list the scroll position is left unchanged, since lastIndex would be -1.
 */
class NonEmptyCollectionSuspend(
    val owner: ListingState,
    val worker: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Jump to the last item once there is anything to show
        if (owner.items.isNotEmpty()) {
            val lastIndex = owner.items.lastIndex
            worker.scrollTo(lastIndex, 0)
        }
    }
}
