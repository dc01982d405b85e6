package app.scooter.tariff

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Keeps the scooter screen's two pagers on the same page: a page settled in one is scrolled to in the other. */
class SyncPagersEffect(
    private val contentPager: PagerState,
    private val tariffPager: PagerState,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = coroutineScope {
        launch {
            snapshotFlow { contentPager.settledPage }.collect { page ->
                if (tariffPager.currentPage != page) tariffPager.animateScrollToPage(page)
            }
        }
        launch {
            snapshotFlow { tariffPager.settledPage }.collect { page ->
                if (contentPager.currentPage != page) contentPager.animateScrollToPage(page)
            }
        }
        Unit
    }
}
