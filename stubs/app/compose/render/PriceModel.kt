// Stands in for Compose's pager state under the name app/registration/ResendCodeCoroutine.kt
// uses: the current page, whether a scroll is running, and a jump to a page, handed on to
// foundation's PagerState.
package app.compose.render

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.pager.PagerState

class PriceModel(val pager: PagerState) {
    /** The page shown now. */
    fun currentIndex(): Int = pager.currentPage

    /** The pager's scroll, which may be running. */
    val state: Scroll get() = Scroll(pager)

    class Scroll(private val scrollable: ScrollableState) {
        /** True while a scroll runs. */
        fun isBusy(): Boolean = scrollable.isScrollInProgress
    }

    companion object {
        /** Scrolls [controller]'s pager to [index] without animation. */
        suspend fun moveTo(controller: PriceModel, index: Int) = controller.pager.scrollToPage(index)
    }
}

