package app.scooter.tariff

import androidx.compose.foundation.pager.PagerState
import app.scooter.action.OnPageSelected
import kotlinx.coroutines.CoroutineScope

/** Tells the scooter screen which tariff page is shown ([OnPageSelected]); run each time the page changes. */
class TariffPageEffect(
    private val performIntent: (Any?) -> Any?,
    private val tariffPager: PagerState,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        performIntent(OnPageSelected(tariffPager.currentPage))
    }
}
